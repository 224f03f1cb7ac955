package unnamed;

public class Utils
{
}
