package unnamed;

/**
 * Request options: disk cache use and the decode size (-1 means the source size).
 */
public class RequestOptionsBase extends DecodeOptions {
    public boolean useDiskCache = true;
    public int width = -1;
    public int height = -1;

    public RequestOptionsBase apply(RequestOptionsBase other) {
        this.useDiskCache = other.useDiskCache;
        this.width = other.width;
        this.height = other.height;
        this.config = other.config;
        return this;
    }

    public RequestOptionsBase diskCache(boolean useDiskCache) {
        this.useDiskCache = useDiskCache;
        return this;
    }

    public RequestOptionsBase override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptionsBase withDefaults() {
        return this.apply(new RequestOptionsBase());
    }
}
