/*
 * Builds a Bundle from key/value pairs, choosing the typed put method by each value's runtime
 * type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class Bundles
{
    public static Bundle bundleOf(final KeyValue... pairs) {
        final Bundle bundle = new Bundle(pairs.length);
        for (final KeyValue pair : pairs) {
            final Object value = pair.second;
            // A null value still creates the key, mapped to null. A repeated key keeps the later
            // value.
            if (value == null) {
                bundle.putString(pair.first, null);
            } else if (value instanceof String) {
                bundle.putString(pair.first, (String) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(pair.first, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.first, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.first, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.first + '"');
            }
        }
        return bundle;
    }
}
