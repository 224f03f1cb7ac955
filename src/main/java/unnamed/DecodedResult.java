/*
 * Immutable holder of the decoded text lines.
 */
package unnamed;

import java.util.List;

public final class DecodedResult {
    public final List<String> lines;

    public DecodedResult(final List<String> lines) {
        this.lines = lines;
    }
}
