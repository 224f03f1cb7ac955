/*
 * Gives a RecyclerHolder access to its grid item binding, with the binding's card used as the item
 * view.
 */
package unnamed;

public class GridHolder extends RecyclerHolder
{
    public final GridItemBinding binding;

    public GridHolder(final GridItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
