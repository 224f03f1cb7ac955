package unnamed;

public interface vu0 {
}
