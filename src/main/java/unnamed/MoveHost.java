package unnamed;

/** The gallery screen a move was started from; it reloads once the files are moved. */
public final class MoveHost
{
    public final MoveFragment fragment;

    public MoveHost(final MoveFragment fragment) {
        this.fragment = fragment;
    }
}
