// Stands in for material3's theme local under the name ComposeScreenRenderer reads (the same key as b61.a).
package unnamed;

public final class TypographyLocals {
   public static final CompositionLocal LOCAL_TYPOGRAPHY = b61.a;
}
