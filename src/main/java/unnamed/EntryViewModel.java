package unnamed;

import android.os.Bundle;

/** An entry's view model: the handles saved for it. */
public final class EntryViewModel
{
    public final Bundle handles = new Bundle();
}
