package unnamed;

/** Metadata entry marker. */
public interface vu0 {
}
