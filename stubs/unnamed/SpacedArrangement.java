// Stands in for Compose foundation's Arrangement.spacedBy(space, alignment).
package unnamed;

/**
 * Holds the values only; Compose's spacedBy also places the children.
 */
public class SpacedArrangement {
   public final float space;
   public final AlignmentSpec alignment;

   public SpacedArrangement(float space, AlignmentSpec alignment) {
      this.space = space;
      this.alignment = alignment;
   }
}
