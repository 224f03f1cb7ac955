package unnamed;

import java.io.IOException;

public interface kr0
{
    lr0 a(h6 config) throws IOException;
}
