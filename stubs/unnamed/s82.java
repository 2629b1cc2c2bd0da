// Stands in for material3's SingleChoiceSegmentedButtonRowScope under its R8 name (Composer.SCOPE is one).
package unnamed;

public interface s82 {
}
