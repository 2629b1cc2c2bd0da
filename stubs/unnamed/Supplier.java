// Stands in for Kotlin's Function0 under the local name.
package unnamed;

public interface Supplier extends kotlin.jvm.functions.Function0 {
}
