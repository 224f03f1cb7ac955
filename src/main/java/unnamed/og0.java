package unnamed;

import java.io.IOException;

public class og0 extends IOException {
    public final int errorCode;
    public final cs dataSpec;

    public og0(final int errorCode, final cs dataSpec, final String message) {
        super(message);
        this.errorCode = errorCode;
        this.dataSpec = dataSpec;
    }
}
