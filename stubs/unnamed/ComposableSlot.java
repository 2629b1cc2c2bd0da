// Stands in for a composable slot (a Function2 taking composer and flags) under a local name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableSlot extends Function2<Object, Object, Object> {
}
