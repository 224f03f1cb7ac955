package unnamed;

public class ke0
{
}
