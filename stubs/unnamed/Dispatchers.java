// Stands in for Kotlin runtime helpers kept under this name (the class key of kotlin.jvm.internal.ClassReference)
// and androidx.activity's rememberLauncherForActivityResult.
package unnamed;

import android.app.Activity;
import kotlin.jvm.JvmClassMappingKt;

public class Dispatchers {
    /** The boxed Java class of a reference, so int and Integer give the same key. */
    public static Object keyOf(ClassReference reference) {
        return JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(reference.jClass));
    }

    /** A launcher kept across passes; its results go to the latest onResult. */
    public static Remembered rememberValue(ResultContract contract, FunctionOne onResult, Composer composer, int changed) {
        // Unlike androidx.activity, nothing is registered with an activity result registry; the
        // stub only stores the contract, callback and activity, and ignores changed.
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
