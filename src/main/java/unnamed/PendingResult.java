package unnamed;

/**
 * One-shot result: the first complete stores the value and returns true; later calls return false
 * and leave it unchanged.
 */
public final class PendingResult
{
    public boolean completed;
    public Object value;

    public final boolean complete(final Object value) {
        if (this.completed) {
            return false;
        }
        this.value = value;
        this.completed = true;
        return true;
    }
}
