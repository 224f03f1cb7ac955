/*
 * DecoderError subclass with a message and cause.
 */
package unnamed;

public final class DecodeException extends DecoderError {
    public DecodeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
