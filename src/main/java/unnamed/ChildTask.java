/*
 * BaseTask subclass that adds nothing beyond the executor and listener.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ChildTask extends BaseTask
{
    public ChildTask(final Executor executor, final Function1 listener) {
        super(executor, listener);
    }
}
