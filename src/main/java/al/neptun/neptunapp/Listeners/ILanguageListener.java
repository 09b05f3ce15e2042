/*
 * Callback that receives the LanguageModel after a language change.
 */
package al.neptun.neptunapp.Listeners;

import al.neptun.neptunapp.Modules.LanguageModel;

public interface ILanguageListener {

    void onLanguageChanged(LanguageModel languageModel);
}
