package unnamed;

/** An object an EventQueue keeps for reuse. */
public interface Poolable
{
}
