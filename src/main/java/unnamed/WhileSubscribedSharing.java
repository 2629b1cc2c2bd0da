/*
 * Value class with no fields: every instance equals every other and all share one hash code.
 * toString formats a one-element list through CollectionFormat.joinToString inside a fixed prefix.
 */
package unnamed;

public final class WhileSubscribedSharing {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WhileSubscribedSharing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        String joined = CollectionFormat.joinToString(CollectionUtils.listOf(new SubscriptionCount(2)), null, null, null, null, 63);
        return "SharingStarted.WhileSubscribed(" + joined + ")";
    }
}
