// Stands in for Kotlin's Function2 under the local name.
package unnamed;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
