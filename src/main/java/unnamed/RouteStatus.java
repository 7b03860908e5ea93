/*
 * fromName compares case-sensitively against the constant names and maps anything unknown, such as
 * "ok", to INVALID_REQUEST. A null name throws NullPointerException.
 */
package unnamed;

public enum RouteStatus {

    OK,
    NOT_FOUND,
    ZERO_RESULTS,
    MAX_WAYPOINTS_EXCEEDED,
    INVALID_REQUEST,
    OVER_QUERY_LIMIT,
    REQUEST_DENIED,
    UNKNOWN_ERROR;

    public static RouteStatus fromName(String name) {
        for (RouteStatus status : RouteStatus.values()) {
            if (name.equals(status.name())) {
                return status;
            }
        }

        return INVALID_REQUEST;
    }
}
