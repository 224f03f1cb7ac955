package unnamed;

import java.io.IOException;

/**
 * IOException carrying an error code and the DataSpec of the failed request.
 */
public class DataSourceException extends IOException {
    public final int errorCode;
    public final DataSpec dataSpec;

    public DataSourceException(final int errorCode, final DataSpec dataSpec, final String message) {
        super(message);
        this.errorCode = errorCode;
        this.dataSpec = dataSpec;
    }
}
