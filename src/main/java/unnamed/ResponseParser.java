package unnamed;

/**
 * Turns a response body into the typed result, using the supplied mapper.
 */
public interface ResponseParser<T> {

    T parse(String json, JsonMapper gson);
}
