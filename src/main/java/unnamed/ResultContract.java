/*
 * Holds a single int kind chosen by the creator; no behaviour.
 */
package unnamed;

public final class ResultContract
{
    public final int kind;

    public ResultContract(final int kind) {
        this.kind = kind;
    }
}
