// Stands in for Kotlin's kotlin.text.MatchResult: the text of each group of one match (null where a group took no part).
package unnamed;

import java.util.regex.Matcher;

public final class MatchResult {
    private final GroupList groups = new GroupList();

    MatchResult(Matcher matcher) {
        // Keeps only each group's text, where Kotlin's MatchGroup also carries its range.
        for (int i = 0; i <= matcher.groupCount(); i++) groups.add(matcher.group(i));
    }

    public GroupList getGroups() {
        return groups;
    }
}
