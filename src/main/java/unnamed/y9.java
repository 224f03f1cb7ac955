package unnamed;

import android.util.Log;

public final class y9 {
    private y9() {
    }

    public static void N(final String message) {
        Log.d("MediaCodec", message);
    }
}
