/*
 * Builds a ProfileSet of encodings and a channel count from the device's audio profiles. When an
 * HDMI plug broadcast reports a connected sink, its encodings and channel count are added.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in for working out audio output capabilities from the routed device's profiles and a
 * plugged HDMI sink's broadcast.
 */
public final class OutputCapabilities {
    /**
     * Returned when no encoding is found: a single encoding and 2 channels.
     */
    public static final ProfileSet DEFAULT = new ProfileSet(new int[] { 2 }, 2);

    private OutputCapabilities() {
    }

    public static ProfileSet resolve(final Context context, final Intent hdmiPlug, final OutputAttributes attributes, final AudioDeviceInfo device, final List profiles) {
        // The TreeSet drops duplicate encodings and yields them in ascending order for the result
        // array.
        final TreeSet<Integer> encodings = new TreeSet<>();
        int channels = 0;
        for (final Object o : profiles) {
            final AudioProfile profile = (AudioProfile) o;
            encodings.add(profile.getFormat());
            for (final int mask : profile.getChannelMasks()) {
                // The set bits of a channel mask are its channels, so mask 0b1100 counts 2; the
                // widest mask across all profiles wins.
                channels = Math.max(channels, Integer.bitCount(mask));
            }
        }
        // The sink counts only when the plug state extra is 1; a missing extra defaults to 0 and
        // is ignored.
        if (hdmiPlug != null && hdmiPlug.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            final int[] plugged = hdmiPlug.getIntArrayExtra("android.media.extra.ENCODINGS");
            // A missing encodings extra gives null and adds nothing.
            for (int i = 0; plugged != null && i < plugged.length; i++) {
                encodings.add(plugged[i]);
            }
            channels = Math.max(channels, hdmiPlug.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 0));
        }
        if (encodings.isEmpty()) {
            return OutputCapabilities.DEFAULT;
        }
        // With no channel information from either source, 2 is used. Profiles with 2-bit and 6-bit
        // masks plus an HDMI maximum of 8 give 8.
        return new ProfileSet(encodings.stream().mapToInt(Integer::intValue).toArray(), channels == 0 ? 2 : channels);
    }
}
