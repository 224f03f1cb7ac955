/*
 * Splits incoming text into complete lines and carries the unfinished tail between calls in
 * pending.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for a media codec: parses UTF-8 text samples into lines. An unfinished last line is
 * kept and put before the next sample's bytes until reset.
 */
public class CodecDecoder {
    public String pending = "";

    public void reset() {
        this.pending = "";
    }

    public DecodedResult parse(final byte[] data, final int offset, final int length) {
        final String text = this.pending + new String(data, offset, length, StandardCharsets.UTF_8);
        final int end = text.lastIndexOf('\n');
        this.pending = text.substring(end + 1);
        // Text of a, newline, b, newline, c gives lines a and b, with c left pending. The -1 limit
        // keeps empty lines, and text with no newline gives an empty list.
        return new DecodedResult(end < 0 ? Arrays.asList() : Arrays.asList(text.substring(0, end).split("\n", -1)));
    }
}
