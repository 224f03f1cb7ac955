package unnamed;

public final class ki implements rp
{
}
