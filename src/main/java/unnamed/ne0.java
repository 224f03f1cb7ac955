package unnamed;

/** The callback an emoji font load reports to. */
public abstract class ne0 extends LoadCallback
{
}
