/*
 * Holds list-item lambdas created once, when the class loads: three ScreenContentLambda headings
 * with kinds 12, 11 and 10, and a last item that wraps BeaconSettingsContent kind 20 in a section
 * card.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** The settings list's fixed items: the headings between the sections, and Appearance last. */
public final class StaticItems {
   public static final Function3<Object, Object, Object, Object> afterFirst = new ScreenContentLambda((byte) 12);
   public static final Function3<Object, Object, Object, Object> afterSecond = new ScreenContentLambda((byte) 11);
   public static final Function3<Object, Object, Object, Object> afterThird = new ScreenContentLambda((byte) 10);
   public static final Function3<Object, Object, Object, Object> last = (scope, composer, flags) -> {
      // 6 is passed to sectionCard as the changed mask.
      ComposeSpacing.sectionCard(new BeaconSettingsContent((byte) 20), (Composer) composer, 6);
      return Unit.INSTANCE;
   };
}
