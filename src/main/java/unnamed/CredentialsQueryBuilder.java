/*
 * Joins the credentials' form body and the tokens' CSRF header value with a single ampersand into
 * one query string.
 */
package unnamed;

import com.landeto.ecare.model.login.Credentials;
import com.landeto.ecare.model.login.LoginTokens;

public class CredentialsQueryBuilder {

    public String buildQuery(Credentials credentials, LoginTokens tokens) {
        return credentials.toFormBody() + "&" + tokens.getCsrfHeader();
    }
}
