/*
 * Turns a decoded response body into T, using the Gson instance that the calling request supplies.
 */
package unnamed;

import com.google.gson.Gson;

public interface ResponseParser<T> {

    T parse(String json, Gson gson);
}
