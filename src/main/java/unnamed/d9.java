package unnamed;

import android.os.HandlerThread;

public final class d9 {
    public final int trackType;
    public final int kind;

    public d9(final int trackType, final int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public HandlerThread get() {
        return new HandlerThread((this.kind == 0 ? "CodecCallback:" : "CodecQueueing:") + uq1.u(this.trackType));
    }
}
