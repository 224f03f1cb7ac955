package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public interface ViewModelHost
{
    HashMap h();

    ViewModelFactory d();

    Bundle e();
}
