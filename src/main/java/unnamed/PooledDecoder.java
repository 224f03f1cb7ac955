/*
 * Keeps fixed pools of input and output buffers for a decoder that works in step with its caller.
 * The caller takes an input buffer and fills it, and queueInputBuffer decodes it straight into an
 * output buffer, returning the input to its pool at once. Each pool is an array used as a stack,
 * and its count says how many slots at the front are free. Output buffers come back only through
 * releaseOutputBuffer. flush does no work itself; it only makes the next decode run with its reset
 * flag set.
 */
package unnamed;

/**
 * Stand-in for the codec's buffer pool: hands out free input buffers and decodes each queued
 * input at once into a free output buffer.
 */
public abstract class PooledDecoder {
    public final BaseInputBuffer[] availableInputs;
    public int availableInputCount;
    public final BaseOutputBuffer[] availableOutputs;
    public int availableOutputCount;
    public boolean resetPending;

    protected PooledDecoder(final BaseInputBuffer[] inputs, final BaseOutputBuffer[] outputs) {
        this.availableInputs = inputs;
        this.availableOutputs = outputs;
        for (int i = 0; i < inputs.length; i++) {
            // createInputBuffer and createOutputBuffer run inside this constructor, before
            // subclass field initialisers, so implementations must not rely on subclass fields.
            inputs[i] = this.createInputBuffer();
        }
        for (int i = 0; i < outputs.length; i++) {
            outputs[i] = this.createOutputBuffer();
        }
        this.availableInputCount = inputs.length;
        this.availableOutputCount = outputs.length;
    }

    public abstract BaseInputBuffer createInputBuffer();

    public abstract BaseOutputBuffer createOutputBuffer();

    public abstract DecoderError createUnexpectedDecodeException(Throwable ex);

    public abstract DecoderError decode(BaseInputBuffer input, BaseOutputBuffer output, boolean reset);

    public final BaseInputBuffer dequeueInputBuffer() {
        // Returns null when every input buffer is out; otherwise pops the top free slot.
        return this.availableInputCount == 0 ? null : this.availableInputs[--this.availableInputCount];
    }

    public final BaseOutputBuffer queueInputBuffer(final BaseInputBuffer input) throws DecoderError {
        // Precondition: at least one output buffer is free; with none, the index becomes -1 and
        // the array access throws.
        final BaseOutputBuffer output = this.availableOutputs[--this.availableOutputCount];
        DecoderError error;
        try {
            error = this.decode(input, output, this.resetPending);
        } catch (final RuntimeException ex) {
            // Runtime failures inside decode become the subclass's DecoderError, so both paths
            // share the cleanup below.
            error = this.createUnexpectedDecodeException(ex);
        }
        // The reset request is used up by this decode, whether it succeeded or failed.
        this.resetPending = false;
        input.clear();
        // The input goes back to the pool before any error is thrown, so a failed decode never
        // keeps an input buffer out.
        this.availableInputs[this.availableInputCount++] = input;
        if (error != null) {
            // On error the output is returned too, so callers only ever receive an output from a
            // decode that succeeded.
            this.releaseOutputBuffer(output);
            throw error;
        }
        return output;
    }

    public final void releaseOutputBuffer(final BaseOutputBuffer output) {
        this.availableOutputs[this.availableOutputCount++] = output;
    }

    public final void flush() {
        this.resetPending = true;
    }
}
