/*
 * Pairs an AudioTrack with one reusable AudioTimestamp, plus mutable anchor, last-position and
 * validity fields that callers read and update between timestamp queries.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampHolder {
    public final AudioTrack track;
    public final AudioTimestamp timestamp;
    public long anchorFrame;
    public long anchorNanos;
    public long lastPositionFrame;
    public long lastNanos;
    public boolean timestampValid;

    public AudioTimestampHolder(AudioTrack track) {
        this.track = track;
        this.timestamp = new AudioTimestamp();
    }

}
