package unnamed;

import java.io.IOException;

/**
 * Opens a model (a resource id or a Uri) as data: a stream, a file descriptor or a drawable.
 */
public interface iv0 extends Item {
    boolean handles(Object model);

    Object open(Object model) throws IOException;
}
