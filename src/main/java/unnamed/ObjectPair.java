/*
 * Immutable two-object pair whose equality accepts any PairLike with matching components.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements PairLike {
    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // Any PairLike can be equal to this pair, not only another ObjectPair. Both components are
        // compared with Intrinsics.areEqual.
        if (other instanceof PairLike) {
            PairLike pair = (PairLike)other;
            Object otherFirst = pair.getFirst();
            if (Intrinsics.areEqual(this.first, otherFirst) && Intrinsics.areEqual(this.second, pair.getSecond())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is first's hash times 31 plus second's, with null as 0; a first hash of 1 and
        // second hash of 2 give 33.
        int secondHash = 0;
        Object value;
        int result;
        if (this.first == null) {
            result = 0;
        } else {
            value = this.first;
            result = value.hashCode();
        }

        result *= 31;
        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        return result + secondHash;
    }

    /**
     * Either component may be null; equals and hashCode both handle null on either side.
     */
    public final Object first;
    public final Object second;

    public ObjectPair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
}
