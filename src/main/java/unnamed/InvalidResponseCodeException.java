package unnamed;

import java.util.Map;

public final class InvalidResponseCodeException extends DataSourceException {
    public final int responseCode;

    /**
     * Passes error code 2004 and a message built from the response code to DataSourceException; the headers are
     * not stored.
     */
    public InvalidResponseCodeException(int responseCode, DataSpec dataSpec, Map responseHeaders) {
        super(2004, dataSpec, StringConcat.concat("Response code: ", responseCode));
        this.responseCode = responseCode;
    }
}
