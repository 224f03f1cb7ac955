package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class LongIdPreference extends Preference
{
    public long itemId;
    
    @Override
    public final long getId() {
        return this.itemId;
    }
    
    public LongIdPreference(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    /**
     * x is set after super.onBindViewHolder, so it ends false whatever the base binding chose.
     */
    @Override
    public final void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.x = false;
    }
}
