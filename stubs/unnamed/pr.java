// Stands in for Compose UI's MeasurePolicy (a column's) under its R8 name.
package unnamed;

public interface pr extends MeasurePolicy {
}
