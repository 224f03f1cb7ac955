/*
 * Holds enter and exit values, both starting at -1.
 */
package unnamed;

public final class AnimOptions
{
    public int enter = -1;
    public int exit = -1;
}
