/*
 * A value holder that ties an e8 to a start and end index. Its equality, hashing and readable
 * toString are all built from those three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {

    public final e8 intrinsics;
    public final int endIndex;
    public final int startIndex;

    public ParagraphIntrinsicInfo(e8 intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) obj;
            // intrinsics is compared by reference, so two infos over distinct but equal e8 objects
            // are not equal. The indices must match exactly.
            if (this.intrinsics == other.intrinsics && this.startIndex == other.startIndex && this.endIndex == other.endIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes exactly the fields equals checks, so equal instances, which share one intrinsics
        // object, get equal hashes.
        return Integer.hashCode(this.endIndex) + mq1.c(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(")");
        return sb.toString();
    }
}
