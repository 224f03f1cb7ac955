package unnamed;

/**
 * Callbacks for a ListenerOwner attaching and detaching.
 */
public interface OwnerListener {
    void onAttach(ListenerOwner owner);

    void onDetach(ListenerOwner owner);
}
