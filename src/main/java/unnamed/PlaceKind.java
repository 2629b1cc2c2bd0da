/*
 * The four saved-place kinds. Declaration order matters, because PlaceSortKey sorts by ordinal:
 * home, office, store, other.
 */
package unnamed;

/** The kinds of saved place; the label names a home or work place that came in without a name. */
public enum PlaceKind {
    HOME("Home"),
    OFFICE("Office"),
    STORE("Store"),
    OTHER("Other");

    public final String label;

    PlaceKind(String label) {
        this.label = label;
    }
}
