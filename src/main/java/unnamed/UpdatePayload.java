package unnamed;

/** A partial-rebind payload; kind names what changed. */
public final class UpdatePayload
{
    public final int kind;

    public UpdatePayload(final int kind) {
        this.kind = kind;
    }
}
