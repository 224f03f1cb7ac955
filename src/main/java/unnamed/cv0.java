package unnamed;

public class cv0
{
}
