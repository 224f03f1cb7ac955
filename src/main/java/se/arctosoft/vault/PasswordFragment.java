package se.arctosoft.vault;

import unnamed.BaseFragment;

public class PasswordFragment extends BaseFragment
{
}
