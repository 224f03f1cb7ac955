package unnamed;

public interface mb0
{
    Object a(Object value);
}
