// Stands in for Compose foundation's row measure policy under its R8 name.
package unnamed;

public interface gy1 extends MeasurePolicy {
}
