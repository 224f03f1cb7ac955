package unnamed;

public final class o90
{
    public final hg fragment;
    public final og callback;
    public final w2 contract;

    public o90(final hg fragment, final og callback, final w2 contract) {
        this.fragment = fragment;
        this.callback = callback;
        this.contract = contract;
    }
}
