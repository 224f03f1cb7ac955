package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/** An activity that keeps view models: h its store, d its default factory, e the creation extras. */
public interface u90
{
    HashMap h();

    e91 d();

    Bundle e();
}
