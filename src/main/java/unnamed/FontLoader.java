/*
 * Starts a load whose outcome is reported to the given LoadCallback.
 */
package unnamed;

public interface FontLoader
{
    void load(LoadCallback callback);
}
