/*
 * Immutable pair of an error code and its message text.
 */
package unnamed;

public final class ErrorEvent
{
    public final int code;
    public final CharSequence message;

    public ErrorEvent(final int code, final CharSequence message) {
        this.code = code;
        this.message = message;
    }
}
