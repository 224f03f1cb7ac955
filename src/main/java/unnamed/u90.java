package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public interface u90
{
    HashMap h();

    e91 d();

    Bundle e();
}
