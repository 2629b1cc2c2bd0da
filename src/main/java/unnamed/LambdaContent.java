/*
 * Composable content lambda whose branch depends on tag. Tags 0 and 1 draw the Drawable payload as
 * a menu icon, and any other tag draws a TextContextMenuItem's leading icon within the given
 * bounds. Each branch reads its arguments as a ConfigValue, the Composer and an int of changed
 * flags. It skips to the group end when the composer reports that nothing needs to run.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LambdaContent implements Function3<Object, Object, Object, Object> {
    public final byte tag;
    public final Object payload;

    public LambdaContent(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (tag) {
            case 0: {
                long value = ((ConfigValue) arg0).value;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    CommuteController.MENU_ICONS.drawIcon((Drawable) payload, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                long value = ((ConfigValue) arg0).value;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    CommuteController.MENU_ICONS.drawIcon((Drawable) payload, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                long bounds = ((ConfigValue) arg0).value;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // When both bits of mask 6 are clear, the caller left the change state of bounds
                // unknown. It is then compared here, setting 4 if it changed and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(bounds) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Shifting by 3 and masking with 0x70 moves the bounds flags into the next
                    // argument slot. For example, changed 4 becomes 32.
                    TextRenderer.draw(((TextContextMenuItem) payload).leadingIcon, changed << 3 & 0x70, bounds, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
