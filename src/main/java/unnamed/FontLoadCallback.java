/*
 * Abstract LoadCallback subtype that adds nothing of its own.
 */
package unnamed;

public abstract class FontLoadCallback extends LoadCallback
{
}
