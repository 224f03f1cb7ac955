package unnamed;

/**
 * Holds the fragment that started a move, for the job to refer to.
 */
public final class MoveHost
{
    public final MoveFragment fragment;

    public MoveHost(final MoveFragment fragment) {
        this.fragment = fragment;
    }
}
