// Stands in for Compose's Rect (a value handed to listeners).
package unnamed;

public class PairValue {
}
