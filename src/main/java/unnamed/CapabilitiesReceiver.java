/*
 * Tracks the routed audio device and the current capability set. Profiles are read live from the
 * device, and update replaces the capabilities as a whole.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the audio output's capabilities tracker: the routed device and what it supports.
 */
public final class CapabilitiesReceiver {
    public final Context context;
    public final OutputAttributes attributes;
    public AudioDeviceInfo routedDevice;
    /**
     * Starts as OutputCapabilities.DEFAULT until update replaces it.
     */
    public ProfileSet capabilities = OutputCapabilities.DEFAULT;

    public CapabilitiesReceiver(final Context context, final OutputAttributes attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public List currentProfiles() {
        // With no routed device the result is an empty list, so callers need no null check.
        return this.routedDevice == null ? Collections.emptyList() : this.routedDevice.getAudioProfiles();
    }

    public void update(final ProfileSet capabilities) {
        this.capabilities = capabilities;
    }
}
