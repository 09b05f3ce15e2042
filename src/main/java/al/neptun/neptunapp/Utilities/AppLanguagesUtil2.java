/*
 * Language helpers that combine an instance's language lists with a static shared list and keep
 * the chosen language as JSON in a named shared-preferences file. setAppLanguageModels fills the
 * fixed app codes. getLanguagesForView intersects them with instanceLanguageModels into the static
 * intersectionLanguages. The static helpers then set Default flags on that shared list, either
 * from storage or from a profile. Because the list is static, the most recent getLanguagesForView
 * call decides which items those helpers change.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.Modules.LanguageItem;
import al.neptun.neptunapp.R;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppLanguagesUtil2 {

    public static final String PREFS_NAME = "NeptunPrefsFile";

    /**
     * The list intersected with the app codes. The view list keeps these same objects, so their
     * order and Default flags carry over.
     */
    public ArrayList<LanguageItem> instanceLanguageModels = new ArrayList<>();
    public static final String languagePrefs = "Languages";
    public ArrayList<LanguageItem> appLanguageModels = new ArrayList<>();
    public static ArrayList<LanguageItem> intersectionLanguages = new ArrayList<>();
    public static boolean isFromRecreate = false;

    /**
     * Appends the mk, sq and en codes from resources. Calling it again appends duplicates, and
     * intersection would then add matching items twice.
     */
    public void setAppLanguageModels(Context context) {
        LanguageItem languageItem = new LanguageItem();
        languageItem.LanguageCode = context.getString(R.string.mk_culture);
        appLanguageModels.add(languageItem);

        languageItem = new LanguageItem();
        languageItem.LanguageCode = context.getString(R.string.sq_culture);
        appLanguageModels.add(languageItem);

        languageItem = new LanguageItem();
        languageItem.LanguageCode = context.getString(R.string.en_culture);
        appLanguageModels.add(languageItem);
    }

    /**
     * The result keeps instanceLanguageModels' order and objects. It replaces the static list that
     * getSelectedLanguage and setDefaultFromProfile update.
     */
    public ArrayList<LanguageItem> getLanguagesForView() {
        intersectionLanguages = intersection(instanceLanguageModels, appLanguageModels);
        return intersectionLanguages;
    }

    /**
     * Adds each list1 item once for every list2 item with the same code.
     */
    public ArrayList<LanguageItem> intersection(ArrayList<LanguageItem> list1, ArrayList<LanguageItem> list2) {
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
     * getSelectedLanguage returns null only for a null or empty list. For any other list it has
     * already made sure one item is flagged.
     */
    public void setDefaultLanguage(ArrayList<LanguageItem> languageItems) {

        LanguageItem selectLanguage = getSelectedLanguage(languageItems);
        if (selectLanguage == null) {
            languageItems.get(0).Default = true;
        }
    }

        /**
         * Stores the language as JSON under the Languages key. commit writes synchronously.
         */
        public static void saveDefaultLocaleInSharedPreferences(Context context, LanguageItem language){

            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
            SharedPreferences.Editor spEditor = sp.edit();

            String json = new Gson().toJson(language);
            spEditor.putString(languagePrefs, json);
            spEditor.commit();
        }

    /**
     * Reads back the JSON written by saveDefaultLocaleInSharedPreferences as a LanguageItem.
     */
    public static LanguageItem getDefaultLocaleFromSharedPreferences(Context context){

        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        String json = sp.getString(languagePrefs, "");
        Type type = new TypeToken<LanguageItem>(){}.getType();
        return new Gson().fromJson(json, type);

    }

    /**
     * First re-flags the static intersectionLanguages, not the argument, from the stored choice.
     * It then returns the first flagged item of languageItems, or flags and returns the first item
     * when none is flagged. The argument only picks up the stored choice when it shares objects
     * with intersectionLanguages. For example, if the view list is passed and the stored code
     * equals its second item's code, the second item is returned.
     */
    public static LanguageItem getSelectedLanguage(ArrayList<LanguageItem> languageItems) {

        LanguageItem selectedLanguageFromSharedPref = getDefaultLocaleFromSharedPreferences(NeptunApp.getInstance());
        if(selectedLanguageFromSharedPref!= null){
            for (LanguageItem languageItem : intersectionLanguages) {
                languageItem.Default = languageItem.LanguageCode.equals(selectedLanguageFromSharedPref.LanguageCode);
            }
        }

        if (languageItems != null && languageItems.size() > 0) {
            for (LanguageItem languageItem : languageItems) {
                if (languageItem.Default) {
                    return languageItem;
                }
            }
            languageItems.get(0).Default = true;
            return languageItems.get(0);
        }

        return null;
    }

    /**
     * Flags only the items whose code equals the profile language's code. Nothing is saved here.
     */
    public static void setDefaultFromProfile(LanguageItem languageFromProfile){

        for (LanguageItem languageItem : intersectionLanguages) {

            if(languageItem.LanguageCode.equals(languageFromProfile.LanguageCode)){
                languageItem.Default = true;
            }
            else {
                languageItem.Default = false;
            }
        }
    }

}
