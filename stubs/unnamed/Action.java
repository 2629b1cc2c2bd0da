// Stands in for Kotlin's Function0 under the name ComposeScreenRenderer uses for click callbacks.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}
