package unnamed;

/**
 * The codes are the numeric methods the base request expects. GET is 0 and POST is 1.
 */
public enum HttpMethod {

    GET(0), POST(1);

    private final int code;

    HttpMethod(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
