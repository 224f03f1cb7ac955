package unnamed;

import java.io.IOException;

/**
 * Decodes one kind of source into a resource of width × height (-1 keeps the source size).
 */
public interface ResourceLoader {
    DecodedResource buildLoadData(Object source, int width, int height, DecodeOptions options) throws IOException;

    boolean handles(Object source, DecodeOptions options);
}
