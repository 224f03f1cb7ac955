package unnamed;

public class fd
{
}
