/*
 * Interface for loaders that first check whether they handle a source under given options, then
 * build decoded data for it at a target size.
 */
package unnamed;

import java.io.IOException;

public interface ResourceLoader {
    DecodedResource buildLoadData(Object source, int width, int height, DecodeOptions options) throws IOException;

    boolean handles(Object source, DecodeOptions options);
}
