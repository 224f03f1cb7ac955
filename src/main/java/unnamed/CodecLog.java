/*
 * Writes debug messages to the Android log under the MediaCodec tag.
 */
package unnamed;

import android.util.Log;

public final class CodecLog {
    private CodecLog() {
    }

    public static void debug(final String message) {
        Log.d("MediaCodec", message);
    }
}
