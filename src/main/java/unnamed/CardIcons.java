package unnamed;

/** The trailing chevrons of the "More" cards. */
public final class CardIcons {
   public static final FunctionTwo permissionsIcon = CardIcons::chevron;
   public static final FunctionTwo simulateIcon = CardIcons::chevron;
   public static final FunctionTwo aboutIcon = CardIcons::chevron;

   static Object chevron(Object composer, Object changed) {
      ((Composer) composer).text("\u203a").setTextSize(20);
      return KotlinUnit.INSTANCE;
   }
}
