/*
 * Computes a value on first getValue and caches it. Because the method is synchronized, the
 * factory runs once even under concurrent calls.
 */
package unnamed;

public final class SyncLazy
{
    public LazyFactory factory;
    public Object value;

    public SyncLazy(final LazyFactory factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (this.factory != null) {
            this.value = this.factory.create();
            this.factory = null;
        }
        return this.value;
    }
}
