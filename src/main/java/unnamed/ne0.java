package unnamed;

public abstract class ne0 extends LoadCallback
{
}
