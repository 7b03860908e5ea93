package unnamed;

import android.os.Parcelable;

import java.io.UnsupportedEncodingException;

/**
 * Base request that decodes the body with the response charset and hands the text to a pluggable
 * parser.
 */
public class ParcelableRequest<T extends Parcelable> extends JsonBodyRequest<T> {

    protected static final AppLogger LOG = AppLogger.getLogger(ParcelableRequest.class);

    private JsonMapper gson = new JsonMapper();
    private ResponseParser<T> parser;

    public ParcelableRequest(HttpMethod method, String url, ResponseParser<T> parser,
            FileCallback<T> listener, ErrorCallback errorListener) {
        // Passes an empty body, so GET requests send no payload.
        this(method, url, "", parser, listener, errorListener);
    }

    public ParcelableRequest(HttpMethod method, String url, String body, ResponseParser<T>
            parser, FileCallback<T> listener, ErrorCallback errorListener) {
        super(method.getCode(), url, body, listener, errorListener);
        this.parser = parser;
    }

    @Override
    protected RequestResult<T> parseNetworkResponse(RawResponse response) {
        LOG.debug("parseNetworkResponse()");

        String jsonString;
        try {
            jsonString = new String(response.data, HeaderParser.parseCharset(response.headers));
            RequestResult<T> result = null;
            // With no parser the result stays null rather than becoming an error.
            if (parser != null) {
                result = RequestResult.success(parser.parse(jsonString, gson),
                        HeaderParser.parseCacheHeaders(response));
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            return RequestResult.error(new ResponseParseError(e));
        } catch (JsonSyntaxError e) {
            return RequestResult.error(new ResponseParseError(e));
        }
    }
}
