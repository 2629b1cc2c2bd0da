/*
 * Gives a sort key for each place: key 19 gives the kind's ordinal, and any other key gives the
 * name in lower case, so sorting by name ignores case.
 */
package unnamed

/** Sort keys of the place list: 19 the kind (home, office, store, other), 20 the name. */
class PlaceSortKey(private val key: Int) : (PlaceRecord) -> Comparable<*>? {
    override fun invoke(place: PlaceRecord): Comparable<*>? =
        if (key == 19) place.kind.ordinal else place.name.lowercase()
}
