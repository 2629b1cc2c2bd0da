// Stands in for the bit helper of kotlinx.collections.immutable's vector trie (indexSegment).
package unnamed;

public class BitUtils {
    /** The 5-bit slot of index at the given shift, 0 to 31. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
