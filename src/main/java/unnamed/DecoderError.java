/*
 * Checked exception for decoder failures, with message and cause.
 */
package unnamed;

public class DecoderError extends Exception {
    public DecoderError(final String message, final Throwable cause) {
        super(message, cause);
    }
}
