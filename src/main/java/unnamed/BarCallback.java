/*
 * Maps show and dismiss onto the bar's showView and hideView; dismiss ignores the event code.
 */
package unnamed;

public final class BarCallback
{
    public final TransientBar bar;

    public BarCallback(final TransientBar bar) {
        this.bar = bar;
    }

    public final void show() {
        this.bar.showView();
    }

    public final void dismiss(final int event) {
        this.bar.hideView();
    }
}
