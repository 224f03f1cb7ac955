/*
 * Gives each thread its own Loop, created on that thread's first current call.
 */
package unnamed;

public final class ThreadLocalLoops
{
    public static final ThreadLocal<Loop> LOOPS = ThreadLocal.withInitial(Loop::new);

    public static Loop current() {
        return LOOPS.get();
    }
}
