/*
 * Has no state: every instance equals every other and hashes to floatToIntBits(0.0f) + 16337,
 * which is 16337.
 */
package unnamed;

public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o != null && ZeroFloatKey.class == o.getClass() && Float.compare(0.0f, 0.0f) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
