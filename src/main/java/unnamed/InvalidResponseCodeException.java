package unnamed;

import java.util.Map;

public final class InvalidResponseCodeException extends og0 {
    public final int responseCode;

    /**
     * Passes error code 2004 and a message built from the response code to og0; the headers are
     * not stored.
     */
    public InvalidResponseCodeException(int responseCode, cs dataSpec, Map responseHeaders) {
        super(2004, dataSpec, xg1.j("Response code: ", responseCode));
        this.responseCode = responseCode;
    }
}
