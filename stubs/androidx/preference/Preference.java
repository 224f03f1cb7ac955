// Stand-in for androidx.preference.Preference: a titled settings row bound into a PreferenceViewHolder.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PreferenceViewHolder;

public class Preference {
    public final Context context;
    public CharSequence title;
    public CharSequence summary;
    public long id;
    public Runnable onClick;

    /**
     * attrs is ignored here, unlike androidx Preference, which reads title, summary and key from
     * it.
     */
    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
    }

    public long getId() {
        return this.id;
    }

    public void onBindViewHolder(PreferenceViewHolder holder) {
        holder.title.setText(this.title);
        holder.summary.setText(this.summary);
        holder.summary.setVisibility(this.summary == null ? View.GONE : View.VISIBLE);
        holder.x = true;
    }

    public void onClick() {
        if (this.onClick != null) {
            this.onClick.run();
        }
    }
}
