/*
 * Single-method callback signalling that some work has completed.
 */
package unnamed;

public interface CompletionSignal {
    void complete();
}
