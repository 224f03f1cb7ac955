package unnamed;

import java.io.IOException;

/**
 * Loader that reports whether it accepts a model and opens it, possibly failing with an
 * IOException.
 */
public interface ModelLoader extends Item {
    boolean handles(Object model);

    Object open(Object model) throws IOException;
}
