/*
 * Parses the JSON body into LoginTokens with the supplied Gson and wraps the result in a
 * LoginGetResponse.
 */
package unnamed;

import com.landeto.ecare.access.response.model.LoginGetResponse;
import com.landeto.ecare.model.login.LoginTokens;
import com.google.gson.Gson;

public class LoginGetParser implements ResponseParser<LoginGetResponse> {

    @Override
    public LoginGetResponse parse(String json, Gson gson) {
        return new LoginGetResponse(gson.fromJson(json, LoginTokens.class));
    }
}
