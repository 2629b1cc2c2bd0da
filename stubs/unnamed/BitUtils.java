// Stands in for the bit helper of kotlinx.collections.immutable's vector trie (indexSegment).
package unnamed;

public class BitUtils {
    /** The 5-bit slot of index at the given shift, 0 to 31. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** Compose's Spacer, kept here by R8: an empty view sized by its modifier. */
    public static void spacer(Composer composer, UiModifier modifier) {
        g31.b(composer, (w71) modifier);
    }
}
