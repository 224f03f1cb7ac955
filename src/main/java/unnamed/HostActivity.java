/*
 * Acts as a view model host whose store is a plain map kept by the activity, with a default
 * factory and creation extras taken from its launch intent.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public class HostActivity extends Activity implements ViewModelHost, FragmentHost
{
    public final HashMap<String, Object> viewModels = new HashMap<>();

    @Override
    public final HashMap getViewModelStore() {
        return this.viewModels;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // A new factory is created on every call.
        return new ViewModelFactory();
    }

    @Override
    public final Bundle getDefaultViewModelCreationExtras() {
        // Intent.getExtras returns null when the intent carries no extras.
        return this.getIntent().getExtras();
    }
}
