/*
 * Each connection the base HurlStack creates has instance redirect following switched off before
 * use. A 3xx response, with its Location header, therefore reaches Volley as it is instead of
 * being followed.
 */
package unnamed;

import com.landeto.ecare.presentation.LandetoApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import com.android.volley.toolbox.HurlStack;

/**
 * {@link HurlStack} that does not follow redirects.
 */
public class NonRedirectingConnection extends HurlStack {
    final LandetoApplication application;

    public NonRedirectingConnection(LandetoApplication application) {
        this.application = application;
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        final HttpURLConnection connection = super.createConnection(url);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
