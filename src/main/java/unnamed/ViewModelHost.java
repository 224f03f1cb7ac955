/*
 * Contract for hosts that supply a raw model store map, a factory and creation extras.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public interface ViewModelHost
{
    HashMap getViewModelStore();

    ViewModelFactory getDefaultViewModelProviderFactory();

    Bundle getDefaultViewModelCreationExtras();
}
