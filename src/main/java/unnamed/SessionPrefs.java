package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.landeto.ecare.model.login.LoginTokens;
import com.landeto.ecare.presentation.LandetoApplication;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Single app-wide wrapper over the private "landeto-prefs" store. Every write uses apply(), so it
 * returns before the value reaches disk, but later reads in this process already see it.
 */
public class SessionPrefs {

    private static final AppLogger LOG = AppLogger.getLogger(SessionPrefs.class);
    /**
     * Created lazily on the first getInstance call, from the application context.
     */
    private static SessionPrefs instance;
    private SharedPreferences prefs;

    private SessionPrefs(Context context) {
        prefs = context.getSharedPreferences("landeto-prefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; it requires the
     * LandetoApplication instance to exist already.
     */
    public synchronized static SessionPrefs getInstance() {
        if (instance == null) {
            instance = new SessionPrefs(LandetoApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public String getString(String key) {
        // A null result means the key is absent.
        return prefs.getString(key, null);
    }

    /**
     * saveTokens and loadTokens use the same two keys, so a round trip restores both tokens.
     */
    public void saveTokens(LoginTokens loginTokens) {
        putString("session.token.csrf", loginTokens.getCsrfToken());
        putString("session.token.jsessionid", loginTokens.getJSessionId());
    }

    public void putInt(String name, int value) {
        prefs.edit().putInt(name, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putStringList(String key, List<String> values) {
        // Example: [a, b, a] is stored as {a, b}, because a set drops duplicates and order. A null
        // list puts null, which SharedPreferences treats as removing the key.
        Set<String> set = null;
        if (values != null) {
            set = new HashSet<>(values);
        }
        prefs.edit().putStringSet(key, set).apply();
    }

    public void putBoolean(String name, boolean value) {
        prefs.edit().putBoolean(name, value).apply();
    }

    public int getInt(String name) {
        // -1 stands for a missing int, so a stored -1 cannot be told apart from no value.
        return prefs.getInt(name, -1);
    }

    public LoginTokens loadTokens() {
        LoginTokens tokens = new LoginTokens();
        // Tokens that were never saved come back as null fields, not as a null LoginTokens.
        String csrfToken = getString("session.token.csrf");
        String jSessionId = getString("session.token.jsessionid");
        tokens.setCsrfToken(csrfToken);
        tokens.setJSessionId(jSessionId);
        return tokens;
    }

    public boolean getBoolean(String name) {
        return prefs.getBoolean(name, false);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
