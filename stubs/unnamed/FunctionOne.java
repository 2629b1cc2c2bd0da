// Stands in for Kotlin's Function1 under the name the app uses for 1-argument callbacks.
package unnamed;

public interface FunctionOne extends kotlin.jvm.functions.Function1<Object, Object> {
}
