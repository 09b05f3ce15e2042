/*
 * Stores and reads the push token and the notification settings in the app's shared preferences,
 * under keys taken from string resources. The settings object is kept as JSON and rebuilt into its
 * input class on read. Writes use commit, so they finish before the method returns.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.Modules.Input.UpdateNotificationRecipientSettingsInput;
import al.neptun.neptunapp.R;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class FirebaseTokenNotificationUtil {

    /**
     * Captured when the class is first loaded, so NeptunApp.sharedPref must be set before any
     * method here is used.
     */
    private static SharedPreferences sharedPref = NeptunApp.sharedPref;

    public static void saveFirebaseTokenInSharedPref(String tokenValue){
        SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
        sharedPrefEditor.putString(NeptunApp.getInstance().getString(R.string.firebase_token_pref), tokenValue);
        sharedPrefEditor.commit();
    }

    public static String getFirebaseFromSharedPref(){
        // Returns an empty string when no token is stored.
        return sharedPref.getString(NeptunApp.getInstance().getString(R.string.firebase_token_pref),"");
    }

    public static void clearFirebaseTokenFromPref(){
        SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
        // Putting null is treated as removing the key, so the getter then falls back to its empty
        // default.
        sharedPrefEditor.putString(NeptunApp.getInstance().getString(R.string.firebase_token_pref), null);
        sharedPrefEditor.commit();
    }

    public static void saveNotificationsSettingsInSharedPref(UpdateNotificationRecipientSettingsInput updateNotificationRecipientSettingsInput){
        SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
        String json = new Gson().toJson(updateNotificationRecipientSettingsInput);
        sharedPrefEditor.putString(NeptunApp.getInstance().getString(R.string.notification_settings_pref), json);
        sharedPrefEditor.commit();
    }

    public static UpdateNotificationRecipientSettingsInput getNotificationSettings(){
        // Returns null when no settings were saved, since Gson gives null for a null string.
        return new Gson().fromJson(sharedPref.getString(NeptunApp.getInstance().getString(R.string.notification_settings_pref),null), UpdateNotificationRecipientSettingsInput.class);
    }
}
