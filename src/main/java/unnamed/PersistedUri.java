package unnamed;

public class PersistedUri
{
}
