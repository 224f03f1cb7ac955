package unnamed;

import java.io.IOException;

public interface CodecAdapterFactory
{
    CodecAdapter a(CodecConfig config) throws IOException;
}
