package se.arctosoft.vault;

import unnamed.BaseFragment;

public class DirectoryFragment extends BaseFragment
{
}
