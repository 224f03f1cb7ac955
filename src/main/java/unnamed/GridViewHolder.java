package unnamed;

/** The grid cell holder under the name the grid adapter uses; GridHolder holds it. */
public final class GridViewHolder extends GridHolder
{
    public GridViewHolder(final GridItemBinding binding) {
        super(binding);
    }
}
