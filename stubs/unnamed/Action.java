// Stands in for Kotlin's Function0 under the name ComposeScreenRenderer uses for click callbacks.
package unnamed;

public interface Action extends FunctionZero {
}
