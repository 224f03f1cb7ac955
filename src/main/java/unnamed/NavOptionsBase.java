package unnamed;

/**
 * Empty base class that navigation option types extend.
 */
public class NavOptionsBase
{
}
