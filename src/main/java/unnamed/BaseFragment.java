package unnamed;

import android.app.Fragment;

public class BaseFragment extends Fragment
{
}
