package unnamed;

/** Supplies a value on demand. */
public interface x10
{
    Object get();
}
