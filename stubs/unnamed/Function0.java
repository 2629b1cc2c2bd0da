// Stands in for Kotlin's Function0 under the name the setup cards use for their click callbacks.
package unnamed;

public interface Function0 extends FunctionZero {
}
