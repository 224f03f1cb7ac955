/*
 * An input buffer that also tracks a time offset, with Long.MAX_VALUE meaning none is set.
 */
package unnamed;

public final class InputBuffer extends BaseInputBuffer {
    public long offsetUs = Long.MAX_VALUE;

    public InputBuffer(final int bufferMode) {
        super(bufferMode);
    }

    @Override
    public final void clear() {
        super.clear();
        // Reset after the base clear so a reused buffer does not carry the previous offset.
        this.offsetUs = Long.MAX_VALUE;
    }
}
