package unnamed;

/**
 * Holder of a biometric prompt's state; cleanUp drops the state's pending events once the prompt
 * is done.
 */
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
