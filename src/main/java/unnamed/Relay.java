/*
 * Holds one Consumer sink and nothing else; the raw type accepts any value.
 */
package unnamed;

import java.util.function.Consumer;

public final class Relay
{
    public final Consumer sink;

    public Relay(final Consumer sink) {
        this.sink = sink;
    }
}
