// Stand-in for kotlin's MatcherMatchResult.
package unnamed;

import java.util.regex.Matcher;

/**
 * Keeps only the matcher, unlike Kotlin's MatcherMatchResult, which also keeps the input and gives
 * the match's value and groups.
 */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
