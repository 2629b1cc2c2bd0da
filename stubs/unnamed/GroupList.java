// Stands in for Kotlin's MatchGroupCollection as the code reads it: the groups' texts, group 0 first.
package unnamed;

import java.util.ArrayList;

public final class GroupList extends ArrayList<String> {
}
