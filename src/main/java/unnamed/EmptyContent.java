/*
 * Draws the fixed "Supermarket" title as dialog content, and invoke returns whatever
 * ComposeSpacing.title returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Fixed dialog content told apart by kind: 4 is the Supermarket dialog's title. */
public final class EmptyContent implements Function2<Object, Object, Object> {
   public final byte kind;

   public EmptyContent(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      return ComposeSpacing.title((Composer) composer, "Supermarket");
   }
}
