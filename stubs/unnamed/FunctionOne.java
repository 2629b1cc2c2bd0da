// Stands in for Kotlin's Function1 under the local name.
package unnamed;

public interface FunctionOne extends kotlin.jvm.functions.Function1 {
}
