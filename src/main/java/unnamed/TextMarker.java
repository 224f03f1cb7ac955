/*
 * Wraps a string; toString returns it unchanged.
 */
package unnamed;

public final class TextMarker {
    public final String text;

    public TextMarker(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
