/*
 * Static helpers that follow the java.util.Set rules for equals and hashCode, and walk through
 * nested navigation graphs to the start destination.
 */
package unnamed;

public class SetAndGraphUtil
{
    public static boolean setEquals(java.util.Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof java.util.Set)) {
            return false;
        }
        java.util.Set other = (java.util.Set) obj;
        try {
            // For sets, equal sizes plus containment in one direction are enough; a set that
            // rejects a foreign element type or null counts as unequal.
            return set.size() == other.size() && set.containsAll(other);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public static int setHashCode(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            // Sum of the element hashes with null counting as 0, so the result does not depend on
            // iteration order.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static NavDestination findStartDestination(final NavGraph graph) {
        NavDestination destination = graph;
        // Follows start through nested graphs until it reaches a destination that is not a graph;
        // a graph whose start is null yields null.
        while (destination instanceof NavGraph) {
            destination = ((NavGraph) destination).start;
        }
        return destination;
    }
}
