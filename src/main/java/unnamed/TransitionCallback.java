/*
 * Runs onDone at most once, however often complete or onComplete is called.
 */
package unnamed;

public final class TransitionCallback implements CompletionSignal {
    public final Runnable onDone;
    public boolean completed;

    public TransitionCallback(Runnable onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void complete() {
        if (!this.completed) {
            this.completed = true;
            this.onDone.run();
        }
    }

    public final void onComplete() {
        this.complete();
    }
}
