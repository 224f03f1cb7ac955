/*
 * Destination with an id and a label; toString prints id 255 labelled home as Destination(0xff)
 * label=home.
 */
package unnamed;

public class Destination
{
    public final int id;
    public final String label;

    public Destination(final int id, final String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public String toString() {
        return "Destination(0x" + Integer.toHexString(this.id) + ") label=" + this.label;
    }
}
