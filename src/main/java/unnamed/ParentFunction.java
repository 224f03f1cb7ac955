package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin function that maps a NavDestination to its parent graph, null at a root. Any other input
 * fails the cast, and kind is not read.
 */
public final class ParentFunction implements Function1
{
    public final int kind;

    public ParentFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object value) {
        return ((NavDestination) value).parent;
    }
}
