package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class kx1 {
    public static void E(List list, l41 predicate, int kept, int failed) {
        for (int i = list.size() - 1; i > failed; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = failed - 1; i >= kept; i--) {
            list.remove(i);
        }
    }

    public static ArrayList s(Iterator it) {
        ArrayList list = new ArrayList();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }
}
