// Stands in for Kotlin's Regex.find as R8 inlined it: the first match at or after from, or null.
package unnamed;

import java.util.regex.Matcher;

public final class RegexHelpers {

    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResult(matcher) : null;
    }
}
