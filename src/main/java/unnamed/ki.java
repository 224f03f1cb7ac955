package unnamed;

/** A collector's suspended wait for the next value. */
public final class ki implements rp
{
}
