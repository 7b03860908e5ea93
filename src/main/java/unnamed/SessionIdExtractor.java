/*
 * Returns the first JSESSIONID=value match in a cookie string, prefix included, with letters,
 * digits and dots allowed in the value. Returns an empty string when nothing matches.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SessionIdExtractor {

    public String extractSessionId(String rawCookie) {
        final String regexStr = "JSESSIONID=[a-zA-Z.0-9]+";
        final Pattern pattern = Pattern.compile(regexStr);
        final Matcher matcher = pattern.matcher(rawCookie);
        String result = "";
        if (matcher.find()) {
            result = matcher.group(0);
        }
        result = result.replace(";", "");
        return result;
    }
}
