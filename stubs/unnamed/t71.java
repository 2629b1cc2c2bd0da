// Stands in for Compose UI's Modifier companion (the empty modifier) under its R8 name.
package unnamed;

public final class t71 extends Modifier {
   public static final t71 d = new t71();
}
