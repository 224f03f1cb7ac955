/*
 * Creates a codec adapter for a configuration and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface CodecAdapterFactory
{
    CodecAdapter createAdapter(CodecConfig config) throws IOException;
}
