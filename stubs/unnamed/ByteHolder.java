// Stands in for an R8-merged holder class told apart by a byte; kind 11 is the composer's empty-slot marker.
package unnamed;

public final class ByteHolder implements EmptyMarker, SlotMarker, ja {
   public final byte kind;

   public ByteHolder(byte kind) {
      this.kind = kind;
   }
}
