/*
 * Label callbacks that share one class. The one-argument invoke maps a Boolean to the
 * navigation-start text. The two-argument invoke writes the stored enum option as text into the
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Option labels: kind 13 names the automatic navigation start choice (auto_nav_ask); as composable labels, kind 5
 * shows a tab's name (bold while it is the tab shown) and kind 24 a radio action (On, Off, Leave).
 */
public final class OptionLabel implements FunctionOne, Function2<Object, Object, Object> {
   public final byte kind;
   public final Object option;

   public OptionLabel(byte kind) {
      this(null, kind);
   }

   public OptionLabel(Object option, byte kind) {
      this.option = option;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object option) {
      return (Boolean) option ? "Ask first" : "Right away";
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // option must be a non-null enum in every kind, since its name is read before kind is
      // checked; outside kind 5 the name is title-cased, so LEAVE shows as Leave.
      String name = ((Enum<?>) option).name();
      ((Composer) composer).text(kind == 5 ? ((SetupMode) option).label : name.charAt(0) + name.substring(1).toLowerCase());
      return Unit.INSTANCE;
   }
}
