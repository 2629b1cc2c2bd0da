// Stands in for Compose foundation's arrangement alignment (R8-merged, told apart by a byte; 0 = start).
package unnamed;

public class AlignmentSpec {
   public final byte kind;

   public AlignmentSpec(byte kind) {
      this.kind = kind;
   }
}
