// Stands in for a composable slot (a Function2 taking composer and flags) under a local name.
package unnamed;

public interface ComposableSlot extends FunctionTwo {
}
