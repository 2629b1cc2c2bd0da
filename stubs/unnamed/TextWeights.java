// Stands in for Compose UI's FontWeight constants under a local name (the stand-in Text makes any weight bold).
package unnamed;

public final class TextWeights {
   /**
    * An Integer here, not a FontWeight object.
    */
   public static final Object EMPHASIZED = 600;
}
