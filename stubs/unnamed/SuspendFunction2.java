// Stands in for Kotlin's Function2 under the name used by suspend lambdas and composable bodies.
package unnamed;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
