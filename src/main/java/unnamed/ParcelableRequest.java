/*
 * Base Volley request that decodes the response body to a string and hands it, together with a
 * Gson owned by the request, to a pluggable ResponseParser. Subclasses supply the method, URL,
 * optional body and parser, and may override headers or wrap this parse step. The shorter
 * constructor sends an empty body.
 */
package unnamed;

import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ParcelableRequest<T extends Parcelable> extends JsonRequest<T> {

    /**
     * Static and protected, so every subclass logs through this one logger.
     */
    protected static final AppLogger LOG = AppLogger.getLogger(ParcelableRequest.class);

    private Gson gson = new Gson();
    private ResponseParser<T> parser;

    public ParcelableRequest(HttpMethod method, String url, ResponseParser<T> parser,
            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(method, url, "", parser, listener, errorListener);
    }

    public ParcelableRequest(HttpMethod method, String url, String body, ResponseParser<T>
            parser, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method.getCode(), url, body, listener, errorListener);
        this.parser = parser;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        LOG.debug("parseNetworkResponse()");

        String jsonString;
        try {
            // The charset comes from the response's Content-Type header, so the body is decoded
            // the way the server labelled it.
            jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Response<T> result = null;
            // Without a parser the method returns null instead of a Response.
            if (parser != null) {
                result = Response.success(parser.parse(jsonString, gson),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            // Encoding failures and malformed JSON both reach the error listener as a ParseError.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
