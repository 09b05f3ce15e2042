/*
 * Decides whether a user is logged in by looking for a named auth cookie among the cookies
 * persisted for the app's base URL. It also sends the user back to the base activity with a login
 * flag set.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.Activities.BaseActivity;

import android.content.Context;
import android.content.Intent;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.net.URI;
import java.util.List;
import java.util.Objects;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class AuthenticationUtil {

    private static final String AUTH_COOKIE_NAME = "Oauth2Token";

    /**
     * Builds a cookie jar over the persisted cookies on each call and loads those matching
     * globalURL. Any exception along the way, such as a malformed URL, counts as logged out.
     */
    public static boolean isUserLogged() {
        try {
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(NeptunApp.getInstance()));

            HttpUrl url = HttpUrl.get(new URI(NeptunApp.globalEnvironment.globalURL));
            Objects.requireNonNull(url);
            List<Cookie> cookies = cookieJar.loadForRequest(url);

            for (Cookie cookie : cookies) {
                if (cookie.name().equals(AUTH_COOKIE_NAME)) {
                    return true;
                }
            }
        }catch (Exception e){
            return false;
        }

        return false;
    }

    /**
     * Delegates to startLoginFragment; no cookies or preferences are touched here.
     */
    public static void clearAuthenticationParameters(Context context) {
        startLoginFragment(context);
    }

    /**
     * CLEAR_TOP brings an existing BaseActivity forward and removes the activities above it. The
     * StartLogin extra is set to true for BaseActivity to read, and the calling activity is then
     * finished.
     */
    private static void startLoginFragment(Context context) {
        Intent intent = new Intent(context, BaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("StartLogin", true);

        context.startActivity(intent);

        Util.finishActivity(context);
    }
}
