package unnamed;

import java.io.IOException;

public interface iv0 extends Item {
    boolean handles(Object model);

    Object open(Object model) throws IOException;
}
