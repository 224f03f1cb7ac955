/*
 * Adds a disk-cache flag to the decode config; apply copies both fields from another instance, and
 * every setter returns this for chaining.
 */
package unnamed;

public class RequestOptionsBase extends DecodeOptions {
    public boolean useDiskCache = true;

    public RequestOptionsBase apply(RequestOptionsBase other) {
        this.useDiskCache = other.useDiskCache;
        this.config = other.config;
        return this;
    }

    public RequestOptionsBase diskCache(boolean useDiskCache) {
        this.useDiskCache = useDiskCache;
        return this;
    }

    public RequestOptionsBase withDefaults() {
        // Resetting copies from a new instance, so useDiskCache returns to true and config to
        // whatever a new instance holds.
        return this.apply(new RequestOptionsBase());
    }
}
