package unnamed;

import com.android.volley.Request;

/**
 * The codes are the numeric methods the base request expects.
 */
public enum HttpMethod {

    GET(Request.Method.GET), POST(Request.Method.POST);

    private final int code;

    HttpMethod(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
