// Stands in for Compose foundation's arrangement alignment under a second name (see AlignmentSpec).
package unnamed;

public final class ArrangementAlignment extends AlignmentSpec {
   public ArrangementAlignment(byte kind) {
      super(kind);
   }
}
