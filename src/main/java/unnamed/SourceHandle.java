package unnamed;

public class SourceHandle
{
}
