package unnamed;

/** Options of a navigation, as navigators take them. */
public class wy0
{
}
