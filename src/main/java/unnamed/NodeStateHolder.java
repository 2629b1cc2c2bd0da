/*
 * Element that creates a HolderNode bound to itself. update changes nothing, equality is by
 * identity only, and every instance hashes to 234.
 */
package unnamed;

public final class NodeStateHolder extends NodeElementBase<ElementNode> {
   public HolderNode state;
   public NodeListener listener;

   @Override
   public final ElementNode create() {
      return new HolderNode(this);
   }

   @Override
   public final void update(ElementNode node) {
      HolderNode holderNode = (HolderNode) node;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return 234;
   }
}
