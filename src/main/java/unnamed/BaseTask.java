/*
 * Holds an executor and a listener function, both fixed at construction and shared by subclasses.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public class BaseTask
{
    public final Executor executor;
    public final Function1 listener;

    public BaseTask(final Executor executor, final Function1 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
