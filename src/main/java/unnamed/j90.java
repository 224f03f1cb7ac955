package unnamed;

/**
 * Stand-in for a media format: only its sample mime type.
 */
public final class j90 {
    public final String o;

    public j90(final String mimeType) {
        this.o = mimeType;
    }
}
