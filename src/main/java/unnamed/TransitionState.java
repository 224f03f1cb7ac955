/*
 * Pairs a fragment with a value and layer type; toString shows the fragment and value but not
 * layerType.
 */
package unnamed;

public class TransitionState
{
    public final BaseFragment fragment;
    public final int value;
    public final int layerType;

    public TransitionState(BaseFragment fragment, int value, int layerType) {
        this.fragment = fragment;
        this.value = value;
        this.layerType = layerType;
    }

    @Override
    public String toString() {
        return "TransitionState{" + this.fragment + " value=" + this.value + "}";
    }
}
