package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread it creates gets the same name. Kind 0 gets the lowest priority; any other kind
 * keeps the priority inherited from the creating thread.
 */
public final class NamedThreadFactory implements ThreadFactory
{
    public final String name;
    public final int kind;

    public NamedThreadFactory(final String name, final int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = new Thread(runnable, this.name);
        if (this.kind == 0) {
            thread.setPriority(Thread.MIN_PRIORITY);
        }
        return thread;
    }
}
