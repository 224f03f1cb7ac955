/*
 * Clears the events of the held PromptModel; state must not be null.
 */
package unnamed;

public final class Cleanable
{
    public PromptModel state;

    public Cleanable(final PromptModel state) {
        this.state = state;
    }

    public void cleanUp() {
        this.state.events = null;
    }
}
