/*
 * Keeps together the grid adapter, activity and holder that a grid task works on.
 */
package unnamed;

public class GridTask
{
    public final GridAdapter adapter;
    public final BaseActivity activity;
    public final GridHolder holder;

    public GridTask(final GridAdapter adapter, final BaseActivity activity, final GridHolder holder) {
        this.adapter = adapter;
        this.activity = activity;
        this.holder = holder;
    }
}
