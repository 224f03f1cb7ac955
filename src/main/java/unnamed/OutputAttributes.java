/*
 * Immutable wrapper around one platform AudioAttributes value.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * Stand-in for the audio output's playback attributes.
 */
public final class OutputAttributes {
    public final AudioAttributes attributes;

    public OutputAttributes(final AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
