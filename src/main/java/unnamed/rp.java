package unnamed;

public interface rp
{
}
