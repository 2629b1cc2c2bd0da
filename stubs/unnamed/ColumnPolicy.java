// Stands in for Compose foundation's row measure policy under a local name (the stand-in StackPolicy is one).
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
