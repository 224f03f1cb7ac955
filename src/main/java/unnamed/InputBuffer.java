package unnamed;

public final class InputBuffer extends BaseInputBuffer {
    /** Long.MAX_VALUE while no offset is set. */
    public long offsetUs = Long.MAX_VALUE;

    public InputBuffer(final int bufferMode) {
        super(bufferMode);
    }

    @Override
    public final void clear() {
        super.clear();
        this.offsetUs = Long.MAX_VALUE;
    }
}
