package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import se.arctosoft.vault.R;

/** A progress dialog's views: the root, the indicator and the label under it. */
public class ProgressBinding
{
    public final View root;
    public final LinearProgressIndicator indicator;
    public final TextView label;

    public ProgressBinding(final View root) {
        this.root = root;
        this.indicator = root.findViewById(R.id.progress_indicator);
        this.label = root.findViewById(R.id.progress_label);
    }
}
