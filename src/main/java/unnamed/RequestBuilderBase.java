package unnamed;

public class RequestBuilderBase
{
}
