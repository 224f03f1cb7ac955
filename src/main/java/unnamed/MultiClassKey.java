/*
 * Holds up to three classes as a value key: first and second must be non-null to compare or hash,
 * while third may be null. The fields are public and mutable, so a key's hash changes if they are
 * set after it has been stored in a hash-based collection.
 */
package unnamed;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiClassKey() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            // The classes are compared exactly, so an object of any other class is never equal to
            // this key.
            if (MultiClassKey.class != object.getClass()) {
                return false;
            }
            MultiClassKey other = (MultiClassKey) object;
            if (!this.first.equals(other.first)) {
                return false;
            }
            if (!this.second.equals(other.second)) {
                return false;
            }
            return ObjectUtil.equalsNullable(this.third, other.third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.first.hashCode();
        int n2 = this.second.hashCode();
        Class third = this.third;
        int n3 = third != null ? third.hashCode() : 0;
        // Combines the field hashes with the usual multiplier of 31, and a null third contributes
        // 0: with first hash 1 and second hash 2, the result is (1*31+2)*31 = 1023.
        return (n * 31 + n2) * 31 + n3;
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
