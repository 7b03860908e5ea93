/*
 * Watched page paths, each backed by a string resource. fromUrl maps a path back to its constant,
 * and getFullUrl puts the production base URL in front of the path.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.LandetoApplication;

enum RedirectUrl {

    LOGIN_URL(R.string.login_url),
    LOGIN_URL_WITH_DIALOG_DISPLAY(R.string.login_url_with_dialog_display),
    TELCO_FRONT_URL(R.string.telco_store_home_url),
    SHOP_LOCATOR_URL(R.string.shop_locator_url);

    private final int urlResId;

    RedirectUrl(int urlResId) {
        this.urlResId = urlResId;
    }

    @Nullable
    public static RedirectUrl fromUrl(String url) {
        RedirectUrl result = null;
        Context context = LandetoApplication.getInstance();
        for (RedirectUrl redirectUrl : RedirectUrl.values()) {
            if (context.getString(redirectUrl.urlResId).equalsIgnoreCase(url)) {
                result = redirectUrl;
                break;
            }
        }
        return result;
    }

    public String getFullUrl() {
        Context context = LandetoApplication.getInstance();
        return context.getString(R.string.base_url_prod) + context.getString(urlResId);
    }

}
