/*
 * Keeps the app's language list and the chosen language in a lazily created singleton, stored as
 * JSON in shared preferences. On first access it restores the saved state or starts empty,
 * rebuilds the fixed list of three app languages and picks a selected language. It then asks the
 * server for its supported languages. The reply narrows the list to codes both sides know and
 * re-applies the selection. Every selection change rewrites the stored JSON from the singleton's
 * non-transient fields.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.GetSupportedLanguagesResponse;
import al.neptun.neptunapp.Modules.LanguageItem;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AppLanguagesUtil {

    public static final String languagePrefs = "Languages";
    private static AppLanguagesUtil instance;
    /**
     * Becomes true only after a successful server reply. It is stored with the rest, so a restored
     * instance can start out true.
     */
    public boolean isSyncedWithServer = false;
    /**
     * The languages offered to the user. Before the first sync it is the same list object as
     * appLanguageModels; afterwards it holds the subset the server also supports.
     */
    public ArrayList<LanguageItem> intersectedLanguageModels = new ArrayList<>();

    public LanguageItem selectedLanguage;

    /**
     * Being transient keeps this list out of the stored JSON, so it is rebuilt by
     * setupAppLanguages on each start rather than restored.
     */
    private transient ArrayList<LanguageItem> appLanguageModels = new ArrayList<>();

    /**
     * This constructor will be used by gson parser
     */
    public AppLanguagesUtil() {

    }

    /**
     * Passes no callback, so after the first call this only returns the existing instance and
     * starts no sync.
     */
    public static AppLanguagesUtil getInstance() {
        return getInstance(null);
    }

    /**
     * Only the first call loads or creates the instance. That call and any later call with a
     * callback start a server sync, which answers the callback.
     */
    public static AppLanguagesUtil getInstance(IResponseCallback callback) {
        if (instance == null) {
            instance = loadFromStorage();
            if (instance == null) {
                instance = new AppLanguagesUtil();
            }

            // Must run before the sync, because the intersection reads appLanguageModels and
            // setSelected reads selectedLanguage.
            instance.setupAppLanguages();
            instance.syncWithServer(callback);
        } else if (callback != null) {
            instance.syncWithServer(callback);
        }
        return instance;
    }


    /**
     * Appends the three resource codes in the order sq, mk, en. If nothing was restored, that list
     * is adopted as it is and its first item is selected, which also saves the instance. If a list
     * was restored, the item flagged Default becomes selectedLanguage and nothing is saved.
     */
    public void setupAppLanguages() {
        addAppLanguage(NeptunApp.getInstance().getString(R.string.sq_culture));
        addAppLanguage(NeptunApp.getInstance().getString(R.string.mk_culture));
        addAppLanguage(NeptunApp.getInstance().getString(R.string.en_culture));


        if (intersectedLanguageModels == null || intersectedLanguageModels.isEmpty()) {
            // Both fields now point to one list, so later changes to the Default flags show in
            // both.
            intersectedLanguageModels = appLanguageModels;
            setSelected(intersectedLanguageModels.get(0));
            return;
        }

        // If no restored item is flagged Default, selectedLanguage keeps the object loaded from
        // storage.
        for (LanguageItem languageItem : intersectedLanguageModels)
            if (languageItem.Default) {
                selectedLanguage = languageItem;
                return;
            }
    }

    private void addAppLanguage(String languageCode) {
        LanguageItem languageItem = new LanguageItem();
        languageItem.LanguageCode = languageCode;

        appLanguageModels.add(languageItem);
    }

    /**
     * Keeps the items of list1 whose code appears in list2, in list1's order. An item is added
     * once per match, so a code repeated in list2 adds the item twice. The kept objects come from
     * list1, so their Default flags are not taken from the server list.
     */
    private ArrayList<LanguageItem> intersection(ArrayList<LanguageItem> list1, ArrayList<LanguageItem> list2) {
        ArrayList<LanguageItem> list = new ArrayList<LanguageItem>();

        for (LanguageItem t : list1) {
            for (LanguageItem t2 : list2)
                if (t.LanguageCode.equals(t2.LanguageCode)) {
                    list.add(t);
                }
        }

        return list;
    }

    /**
     * The request runs asynchronously. On success the offered list is replaced and the earlier
     * selection is re-applied by code. On error the list and flags stay as they were. In both
     * cases the caller's callback, if any, is told.
     */
    private void syncWithServer(IResponseCallback responseCallback) {

        AuthenticationService.getSupportedLanguages(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                intersectedLanguageModels = intersection(appLanguageModels, ((GetSupportedLanguagesResponse) response).SupportedLanguages);
                isSyncedWithServer = true;

                // setSelected matches by code, so the new list's item with the old code becomes
                // selectedLanguage and the state is saved. If no item matches, every flag is
                // cleared and selectedLanguage keeps the old object.
                setSelected(selectedLanguage);

                if (responseCallback != null) {
                    responseCallback.onSuccess(response);
                }
            }

            @Override
            public void onError(CustomError error) {
                if (responseCallback != null) {
                    responseCallback.onError(error);
                }
            }
        });
    }

    public LanguageItem getSelected() {
        return selectedLanguage;
    }

    /**
     * Flags exactly the items whose code equals the given one, keeps the last such item, then
     * saves the whole singleton. For example, selecting the en_culture item over [sq, mk, en]
     * leaves only the third item flagged.
     */
    public void setSelected(LanguageItem selectedLanguage) {
        for (LanguageItem languageItem : intersectedLanguageModels) {
            languageItem.Default = selectedLanguage.LanguageCode.equals(languageItem.LanguageCode);
            if (languageItem.Default) {
                this.selectedLanguage = languageItem;
            }
        }

        AppLanguagesUtil.saveToStorage();
    }

    /**
     * Returns null when the JSON cannot be parsed, and also when nothing is stored, since Gson
     * gives null for a null string.
     */
    public static AppLanguagesUtil loadFromStorage() {
        String json = NeptunApp.sharedPref.getString(languagePrefs, null);

        try {
            return new Gson().fromJson(json, AppLanguagesUtil.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the static instance rather than this, so it must only run once instance is assigned.
     * apply() saves in the background.
     */
    private static void saveToStorage() {
        SharedPreferences.Editor prefsEditor = NeptunApp.sharedPref.edit();

        String gsonStr = new Gson().toJson(instance);
        prefsEditor.putString(languagePrefs, gsonStr);
        prefsEditor.apply();
    }


}
