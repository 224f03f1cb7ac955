/*
 * Pairs a failure's cause with a handled flag; DispatchedWork unwraps states of this type.
 */
package unnamed;

public final class FailedResult
{
    public final Throwable cause;
    public final boolean handled;

    public FailedResult(final Throwable cause, final boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
