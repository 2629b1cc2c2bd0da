// Stands in for Compose UI's alignments and layout node setters (ComposeUiNode.Set*) under their R8 names.
package unnamed;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class xi0 {
   public static final xi r = new xi(Gravity.START);
   public static final xi s = new xi(Gravity.CENTER_HORIZONTAL);
   public static final yi o = new yi(Gravity.CENTER_VERTICAL);
   public static final Function2<Object, Object, Unit> B = Reflector.STATE_0;
   public static final Function2<Object, Object, Unit> C = Reflector.STATE_1;
   public static final Function2<Object, Object, Unit> D = Reflector.STATE_2;
   public static final Function2<Object, Object, Unit> E = Reflector.STATE_3;
}
