package unnamed;

import com.android.volley.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the values of the Set-Cookie headers of a response.
 */
public class CookieExtractor {

    /**
     * Header names compare without regard to case. Returns null when the response has no header
     * list, and an empty list when no header sets a cookie.
     */
    public List<String> extractCookies(List<Header> headers) {
        if (headers == null) {
            return null;
        }
        List<String> cookies = new ArrayList<>();
        for (Header header : headers) {
            // A header with a null name never matches. Each matching header adds one entry, in
            // order, so duplicates are kept.
            if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
                cookies.add(header.getValue());
            }
        }
        return cookies;
    }
}
