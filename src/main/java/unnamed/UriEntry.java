package unnamed;

public class UriEntry
{
}
