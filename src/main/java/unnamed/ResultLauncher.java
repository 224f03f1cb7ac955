/*
 * Groups a sheet dialog fragment, its DismissOnDone callback and a result contract into one
 * immutable object with no behaviour of its own.
 */
package unnamed;

public final class ResultLauncher
{
    public final SheetDialogFragment fragment;
    public final DismissOnDone callback;
    public final ResultContract contract;

    public ResultLauncher(final SheetDialogFragment fragment, final DismissOnDone callback, final ResultContract contract) {
        this.fragment = fragment;
        this.callback = callback;
        this.contract = contract;
    }
}
