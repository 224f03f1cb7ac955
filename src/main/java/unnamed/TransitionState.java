package unnamed;

/**
 * One fragment's pending view change: the state its view ends in (ViewStateApplier) and the layer
 * type its view gets back when the effect has run.
 */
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
