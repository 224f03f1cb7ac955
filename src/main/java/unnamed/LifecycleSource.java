package unnamed;

/**
 * The lifecycle a request manager is bound to; requests here run at once, so it holds nothing.
 */
public final class LifecycleSource {
}
