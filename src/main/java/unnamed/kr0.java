package unnamed;

import java.io.IOException;

/** Makes the codec adapter for a track's configuration. */
public interface kr0
{
    lr0 a(h6 config) throws IOException;
}
