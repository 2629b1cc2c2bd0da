// Stands in for Compose UI's Modifier under its R8 name (the stand-in Modifier implements it); N is then.
package unnamed;

public interface w71 extends UiModifier {
   w71 N(w71 other);
}
