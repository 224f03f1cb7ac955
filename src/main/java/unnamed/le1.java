package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class le1
{
    public static Iterable N(final Object seed, final mb0 next) {
        return () -> new Iterator() {
            Object current = seed;

            @Override
            public boolean hasNext() {
                return this.current != null;
            }

            @Override
            public Object next() {
                if (this.current == null) {
                    throw new NoSuchElementException();
                }
                final Object value = this.current;
                this.current = next.a(value);
                return value;
            }
        };
    }
}
