package unnamed;

/**
 * Buffer owned by a BufferDecoder that goes back to its owner on release.
 */
public final class OutputBuffer extends BaseOutputBuffer {
    public final BufferDecoder owner;
    public DecodedResult result;
    public long offsetUs;

    public OutputBuffer(final BufferDecoder owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        // Cleared first, so a returned buffer keeps no reference to old output.
        this.result = null;
        this.owner.releaseOutputBuffer(this);
    }
}
