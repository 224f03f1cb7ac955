/*
 * Decodes whole input buffers into parsed results through a wrapped CodecDecoder, on top of a
 * pooled decoder base with two input and two output buffers. The base class gets its buffers from
 * the create methods. For each input, decode copies the timing values to the output along with the
 * parsed result, and returns null on success or the caught DecodeException on failure.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferDecoder extends PooledDecoder implements PositionedDecoder {
    public final CodecDecoder decoder;

    public BufferDecoder(CodecDecoder codecDecoder) {
        super(new InputBuffer[2], new OutputBuffer[2]);
        // Every pooled input must be free at construction, so that each one can be pre-sized to
        // 1024 bytes before first use.
        int n = this.availableInputCount;
        BaseInputBuffer[] inputs = this.availableInputs;
        Checks.checkState(n == inputs.length);
        for (BaseInputBuffer input : inputs) {
            input.ensureCapacity(1024);
        }
        this.decoder = codecDecoder;
    }

    @Override
    public final void setPositionUs(long l) {
    }

    @Override
    public final BaseInputBuffer createInputBuffer() {
        return new InputBuffer(1);
    }

    @Override
    public final BaseOutputBuffer createOutputBuffer() {
        return new OutputBuffer(this);
    }

    @Override
    public final DecoderError createUnexpectedDecodeException(Throwable ex) {
        return new DecodeException("Unexpected decode error", ex);
    }

    @Override
    public final DecoderError decode(BaseInputBuffer inputBuffer, BaseOutputBuffer outputBuffer, boolean bl) {
        InputBuffer input = (InputBuffer) inputBuffer;
        OutputBuffer output = (OutputBuffer) outputBuffer;
        try {
            // keeps the checked catch below reachable
            if (false) {
                throw (DecodeException) null;
            }
            ByteBuffer data = input.data;
            data.getClass();
            // array() needs a buffer with an accessible backing array, and parsing reads from
            // index 0 up to the limit, not from the buffer's position.
            byte[] byArray = data.array();
            int n = data.limit();
            CodecDecoder decoder = this.decoder;
            // A true flag clears the codec state before parsing, so earlier inputs cannot affect
            // this one.
            if (bl) {
                decoder.reset();
            }
            DecodedResult result = decoder.parse(byArray, 0, n);
            long l = input.timeUs;
            long l2 = input.offsetUs;
            output.timeUs = l;
            output.result = result;
            // Long.MAX_VALUE marks an unset offset, which falls back to the sample time: timeUs
            // 5000 with offset MAX_VALUE gives offsetUs 5000.
            output.offsetUs = l2 != Long.MAX_VALUE ? l2 : l;
            output.skipped = false;
            return null;
        } catch (DecodeException decodeException) {
            return decodeException;
        }
    }
}
