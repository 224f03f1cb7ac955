package se.arctosoft.vault;

import unnamed.BaseFragment;

public class DirectoryAllFragment extends BaseFragment
{
}
