/*
 * Holds only an untyped list of callbacks, empty at first.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimatedDrawableHost {
    public final ArrayList callbacks = new ArrayList();
}
