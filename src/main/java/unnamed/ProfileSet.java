/*
 * The constructor neither sorts nor copies encodings, so their order is whatever the caller
 * passes.
 */
package unnamed;

/**
 * Stand-in for audio output capabilities: supported encodings, ascending, and the most channels.
 */
public final class ProfileSet {
    public final int[] encodings;
    public final int maxChannels;

    public ProfileSet(final int[] encodings, final int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }
}
