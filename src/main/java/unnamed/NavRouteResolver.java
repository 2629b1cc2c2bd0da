/*
 * Keeps its state in public Object fields that each method casts to the type it needs. hasMore
 * reports pending work while index is below the size of entries or items is not empty. resolve
 * turns a route into a URI, asks the matcher held in matcherState for arguments, and on a match
 * returns a ResolvedRoute for owner with the matcher's score.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class NavRouteResolver {
    public int index;
    public Object owner;
    public Object items;
    public Object arguments;
    public Object entries;
    public Object matcherState;
    public Object values;
    public Object flags;

    public NavRouteResolver() {
        owner = new SlotEntry[32];
        items = new float[32];
        arguments = new byte[32];
        MutableVector empty = MutableVectors.EMPTY;
        entries = new MutableVector();
        matcherState = new MutableVector();
    }

    public final boolean hasMore() {
        return index < ((List) entries).size() || !((ArrayList) items).isEmpty();
    }

    public final ResolvedRoute resolve(String route) {
        ObservableRef matcherRef = (ObservableRef) this.matcherState;
        if (matcherRef != null) {
            DeepLinkMatcher matcher = (DeepLinkMatcher) matcherRef.getValue();
            if (matcher != null) {
                int kind = DestinationNode.ROUTE_KIND;
                // The route is appended to a fixed scheme-and-host prefix so the matcher works on
                // a full URI.
                Uri uri = Uri.parse("android-app://androidx.navigation/".concat(route));
                Bundle bundle = matcher.matchArguments(uri, (LinkedHashMap) arguments);
                // A null bundle means no match and the method returns null, as it does when the
                // ref or the matcher is missing.
                if (bundle != null) {
                    int score = matcher.matchScore(uri);
                    // The score comes from the same URI that produced the arguments; the last flag
                    // is always false here.
                    return new ResolvedRoute((DestinationNode) this.owner, bundle, matcher.target, score, false);
                }
            }
        }
        return null;
    }

    /**
     * Leaves every field null and index at zero.
     */
    public NavRouteResolver(int kind) {}
}
