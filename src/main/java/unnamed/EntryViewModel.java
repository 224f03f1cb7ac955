/*
 * Holds one Bundle, created empty with the object and never replaced.
 */
package unnamed;

import android.os.Bundle;

public final class EntryViewModel
{
    public final Bundle handles = new Bundle();
}
