package unnamed;

public class RequestManagerBase
{
}
