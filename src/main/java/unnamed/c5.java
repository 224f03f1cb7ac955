package unnamed;

public interface c5
{
}
