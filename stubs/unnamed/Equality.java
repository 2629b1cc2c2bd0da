// Stands in for Kotlin's Intrinsics.areEqual under another name; the equality names meet in Objects2.
package unnamed;

public final class Equality extends Objects2 {
}
