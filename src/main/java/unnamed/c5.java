package unnamed;

/** The activity a fragment's workers report to (a HostActivity). */
public interface c5
{
}
