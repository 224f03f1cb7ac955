/*
 * Removes list elements in two descending passes, so earlier indices keep their positions while
 * removing.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.List;

public final class ListRemoval {
    public static void removeRemaining(List list, Predicate predicate, int kept, int failed) {
        // Above failed, only matching elements go; for size 6, kept 1 and failed 3, indices 5 and
        // 4 are tested, then 2 and 1 are removed outright.
        for (int i = list.size() - 1; i > failed; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        // Indices from failed minus 1 down to kept are removed unconditionally, while the element
        // at failed itself is never removed.
        for (int i = failed - 1; i >= kept; i--) {
            list.remove(i);
        }
    }
}
