package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class sj0 implements Iterator {
    public final Iterator a;
    public final l41 b;
    public Object c;
    public boolean d;

    public sj0(Iterator it, l41 predicate) {
        this.a = it;
        this.b = predicate;
    }

    @Override
    public final boolean hasNext() {
        while (!this.d && this.a.hasNext()) {
            Object next = this.a.next();
            if (this.b.apply(next)) {
                this.c = next;
                this.d = true;
            }
        }
        return this.d;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.d = false;
        Object next = this.c;
        this.c = null;
        return next;
    }
}
