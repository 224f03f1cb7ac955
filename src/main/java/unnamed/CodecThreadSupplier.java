/*
 * Makes an unstarted HandlerThread named after the track type. Kind 0 uses the callback prefix,
 * and any other kind uses the queueing prefix.
 */
package unnamed;

import android.os.HandlerThread;

public final class CodecThreadSupplier {
    public final int trackType;
    public final int kind;

    public CodecThreadSupplier(final int trackType, final int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public HandlerThread get() {
        return new HandlerThread((this.kind == 0 ? "CodecCallback:" : "CodecQueueing:") + TrackTypes.name(this.trackType));
    }
}
