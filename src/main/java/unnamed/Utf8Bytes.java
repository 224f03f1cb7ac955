/*
 * Keeps a string together with its UTF-8 bytes, which are encoded once at construction; encode is
 * a plain factory, and toString returns the original text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8Bytes {
    public final String text;
    public final byte[] bytes;

    public Utf8Bytes(String text) {
        this.text = text;
        this.bytes = text.getBytes(StandardCharsets.UTF_8);
    }

    public static Utf8Bytes encode(String text) {
        return new Utf8Bytes(text);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
