package unnamed;

public interface x10
{
    Object get();
}
