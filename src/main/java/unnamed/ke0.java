package unnamed;

public class ke0
{
    public static boolean p(java.util.Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof java.util.Set)) {
            return false;
        }
        java.util.Set other = (java.util.Set) obj;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public static int A(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static oy0 r(final qy0 graph) {
        oy0 destination = graph;
        while (destination instanceof qy0) {
            destination = ((qy0) destination).start;
        }
        return destination;
    }
}
