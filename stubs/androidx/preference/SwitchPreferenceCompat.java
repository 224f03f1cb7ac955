// Stand-in for androidx.preference.SwitchPreferenceCompat: a Preference with a checked state shown by a Switch.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import unnamed.PreferenceViewHolder;

public class SwitchPreferenceCompat extends Preference {
    public boolean checked;
    public Switch widget;
    public ChangeListener listener;

    public interface ChangeListener {
        void onChanged(SwitchPreferenceCompat preference, boolean checked);
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (this.widget != null) {
            this.widget.setChecked(checked);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        this.widget = new Switch(holder.itemView.getContext());
        this.widget.setClickable(false);
        this.widget.setChecked(this.checked);
        holder.itemView.addView(this.widget);
    }

    @Override
    public void onClick() {
        // The library asks its change listener before flipping and skips the flip if refused; this
        // stub flips first and then tells the listener.
        setChecked(!this.checked);
        if (this.listener != null) {
            this.listener.onChanged(this, this.checked);
        }
    }
}
