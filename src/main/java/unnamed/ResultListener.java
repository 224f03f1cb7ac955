package unnamed;

import java.util.List;

/** Gets the files a job handled, before its done listener. */
public interface ResultListener
{
    void onResult(List files);
}
