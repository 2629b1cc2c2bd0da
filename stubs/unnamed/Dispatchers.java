// Stands in for a holder of library functions under this invented name: Kotlin's Intrinsics.areEqual (also as
// isEqual) and androidx.activity's rememberLauncherForActivityResult.
package unnamed;

import android.app.Activity;
import java.util.Objects;

public final class Dispatchers {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A launcher kept across passes; its results go to the latest onResult. */
    public static Remembered rememberValue(ResultContract contract, FunctionOne onResult, Composer composer, int changed) {
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.EMPTY) {
            launcher = new Remembered();
            composer.updateRememberedValue(launcher);
        }
        Remembered remembered = (Remembered) launcher;
        remembered.contract = contract;
        remembered.onResult = onResult;
        remembered.activity = (Activity) composer.consume(CompositionLocals.localContext);
        return remembered;
    }
}
