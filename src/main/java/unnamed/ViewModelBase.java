/*
 * Base class carrying two public pending flags and no behaviour.
 */
package unnamed;

public class ViewModelBase
{
    public boolean primaryPending;
    public boolean secondaryPending;
}
