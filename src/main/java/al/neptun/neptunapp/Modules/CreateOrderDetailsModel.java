/*
 * Carries the result of creating an order, an Id and a redirect address, and derives a URL from
 * that address with getKeyRedirectUrl.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Utilities.NeptunApp;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateOrderDetailsModel implements Serializable {

    /**
     * Primitive int, so an absent Id reads as 0.
     */
    @SerializedName(keyId)
    public int Id;
    @SerializedName(keyRedirectUrl)
    public String RedirectUrl;

    private static final String keyId = "Id";
    private static final String keyRedirectUrl = "RedirectUrl";

    /**
     * Falls back to the global base URL when RedirectUrl is null or empty. Otherwise it parses the
     * address and appends simple=true, e.g. pay?id=5 becomes pay?id=5&simple=true. An existing
     * simple parameter is not replaced; a second one is added.
     */
    public String getKeyRedirectUrl() {
        if(TextUtils.isEmpty(RedirectUrl)) return NeptunApp.globalEnvironment.globalURL;
        Uri.Builder uriBuilder = Uri.parse(RedirectUrl).buildUpon();
        uriBuilder.appendQueryParameter("simple", "true");

        return uriBuilder.build().toString();
    }

}
