// Stands in for Kotlin's collection helpers under a second name: the same holder as CollectionsKt.
package unnamed;

public final class CollectionUtils extends CollectionsKt {
}
