// Stands in for Kotlin's Function0 under the name the screens use for 0-argument callbacks.
package unnamed;

public interface FunctionZero extends kotlin.jvm.functions.Function0<Object> {
}
