package unnamed;

public interface l41 {
    boolean apply(Object obj);
}
