package unnamed;

/** Hears a click on a grid cell outside selection mode. */
public interface OnItemListener
{
    void onItemClick(int position);
}
