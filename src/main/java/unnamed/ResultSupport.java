/*
 * Wraps a failure so that one Object slot can carry either a value or an error; exceptionOrNull
 * gives the error for wrapped failures and null otherwise.
 */
package unnamed;

public final class ResultSupport
{
    public final Throwable exception;

    public ResultSupport(final Throwable exception) {
        this.exception = exception;
    }

    public static Throwable exceptionOrNull(final Object value) {
        return value instanceof ResultSupport ? ((ResultSupport) value).exception : null;
    }
}
