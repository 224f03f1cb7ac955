package unnamed;

import java.util.ArrayList;

/**
 * An animated drawable's registered animation callbacks, told when its animator starts and ends.
 */
public final class AnimatedDrawableHost {
    public final ArrayList callbacks = new ArrayList();
}
