/*
 * Callback that receives an untyped value whenever an observed value changes.
 */
package unnamed;

public interface ChangeObserver
{
    void onChanged(Object o);
}
