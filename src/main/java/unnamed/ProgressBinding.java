/*
 * Looks up the progress indicator and its label once, so callers reuse the references;
 * findViewById gives null if root lacks either id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import se.arctosoft.vault.R;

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
