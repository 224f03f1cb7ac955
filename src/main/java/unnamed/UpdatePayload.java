/*
 * Carries a single integer kind, fixed at construction.
 */
package unnamed;

public final class UpdatePayload
{
    public final int kind;

    public UpdatePayload(final int kind) {
        this.kind = kind;
    }
}
