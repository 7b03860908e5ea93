package unnamed;

import com.landeto.ecare.R;

/**
 * Maps redirect paths to login failure messages.
 */
enum LoginErrorCode {

    // user has to register
    // /register/confirmation
    REGISTER_ERROR("/register/confirmation", R.string.login_registration_error),

    // user input the wrong msisdn
    // /login/error/msisdnNotFound
    MSISDN_ERROR("/login/error/msisdnNotFound", R.string.login_msisdn_error),
    // user has to confirm old msisdn
    MSISDN_OLD("/login/checkOldMSISDN", R.string.login_msisdn_error),

    // generic service error
    // /login/error/internalServiceFailure
    SERVICE_ERROR("/login/error/internalServiceFailure", R.string.login_service_error),

    // user is suspended
    // /login/error/suspendedUser
    SUSPENDED_USER_ERROR("/login/error/suspendedUser", R.string.login_suspended_user_error),

    // user authentication failed
    // /login/error/authenticationError
    AUTHENTICATION_ERROR("/login/error/authenticationError", R.string.login_authentication_error);


    private final String path;

    final int messageRes;

    LoginErrorCode(String path, int messageRes) {
        this.path = path;
        this.messageRes = messageRes;
    }

    /**
     * Substring match with the first constant winning, so order matters when paths overlap.
     * Returns null when none matches. A null argument throws.
     */
    public static LoginErrorCode fromResponse(String response) {
        for (LoginErrorCode error : LoginErrorCode.values()) {
            if (response.contains(error.path)) {
                return error;
            }
        }

        return null;
    }
}
