package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class LongIdPreference extends Preference
{
    public long itemId;
    
    @Override
    public final long d() {
        return this.itemId;
    }
    
    public LongIdPreference(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    /**
     * x is set after super.l, so it ends false whatever the base binding chose.
     */
    @Override
    public final void l(final PreferenceViewHolder holder) {
        super.l(holder);
        holder.x = false;
    }
}
