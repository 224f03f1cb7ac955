package unnamed;

/**
 * The request manager's place among nested managers; one level only, so it holds nothing.
 */
public final class RequestTreeNode {
}
