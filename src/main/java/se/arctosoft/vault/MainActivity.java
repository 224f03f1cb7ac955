/*
 * Hosts every screen in one container and always starts at the password screen. The settings
 * screen can be opened from the menu only while the app is unlocked.
 */
package se.arctosoft.vault;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AppSettings;
import unnamed.BaseActivity;
import unnamed.NavigationController;

public class MainActivity extends BaseActivity
{
    public NavigationController navController;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.navController = new NavigationController(this, R.id.fragment_container);
        // Skipped when state is restored, so a recreated activity does not navigate again.
        if (savedInstanceState == null) {
            this.navController.navigate(new PasswordFragment(), false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(0, 1, 0, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Item id 1 is the one added in onCreateOptionsMenu. AppSettings.value is null while
        // locked; unlock sets it and lock clears it.
        if (item.getItemId() == 1 && AppSettings.getInstance().value != null) {
            this.navController.navigate(new SettingsFragment(), true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
