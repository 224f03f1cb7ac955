package unnamed;

/**
 * Callback that receives the position of a clicked item.
 */
public interface OnItemListener
{
    void onItemClick(int position);
}
