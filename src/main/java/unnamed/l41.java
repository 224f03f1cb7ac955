package unnamed;

/** Predicate over elements. */
public interface l41 {
    boolean apply(Object obj);
}
