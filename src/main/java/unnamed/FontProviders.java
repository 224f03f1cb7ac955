/*
 * Finds a content provider that answers the LOAD_EMOJI_FONT action and whose app carries
 * FLAG_SYSTEM, then wraps its authority in a FontLoaderImpl. Returns null if no provider
 * qualifies.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

public final class FontProviders
{
    public static FontProviderHolder find(final Context context) {
        for (final ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            final ProviderInfo provider = info.providerInfo;
            // When several providers qualify, the first one in the package manager's order wins.
            if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontProviderHolder(new FontLoaderImpl(context, provider.authority));
            }
        }
        return null;
    }
}
