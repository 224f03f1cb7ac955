package unnamed;

public class wy0
{
}
