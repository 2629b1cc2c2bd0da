// Stands in for Kotlin's comparison intrinsics (Intrinsics.compare); equality comes from Objects2.
package unnamed;

public class Comparisons extends Objects2 {
    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }
}
