/*
 * Holds a list of slow motion segments as a metadata entry. The constructor rejects any list in
 * which a segment starts before the previous one ends. Equality, hash code and text all follow the
 * list.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class SlowMotionSegments implements MetadataEntry {
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList segments) {
        this.segments = segments;
        boolean z = true;
        // segments must not overlap: each one starts no earlier than the previous one ends
        if (!segments.isEmpty()) {
            // Touching segments are allowed: 0 to 100 then 100 to 200 passes, since 100 is not
            // below 100, while 0 to 100 then 50 to 150 throws IllegalArgumentException. Empty and
            // single-segment lists pass.
            long lastEnd = ((Segment) segments.get(0)).endTimeMs;
            int i = 1;
            while (true) {
                if (i >= segments.size()) {
                    break;
                }
                if (((Segment) segments.get(i)).startTimeMs < lastEnd) {
                    z = false;
                    break;
                }
                lastEnd = ((Segment) segments.get(i)).endTimeMs;
                i++;
            }
        }
        Preconditions.checkArgument(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegments.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
