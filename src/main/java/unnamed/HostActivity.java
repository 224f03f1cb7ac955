package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public class HostActivity extends Activity implements u90, c5
{
    public final HashMap<String, Object> viewModels = new HashMap<>();

    @Override
    public final HashMap h() {
        return this.viewModels;
    }

    @Override
    public final e91 d() {
        return new e91();
    }

    @Override
    public final Bundle e() {
        return this.getIntent().getExtras();
    }
}
