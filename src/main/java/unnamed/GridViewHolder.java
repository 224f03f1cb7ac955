/*
 * A final GridHolder subclass that only passes the binding up.
 */
package unnamed;

public final class GridViewHolder extends GridHolder
{
    public GridViewHolder(final GridItemBinding binding) {
        super(binding);
    }
}
