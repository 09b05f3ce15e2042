/*
 * Single-field holder; with no annotation, Gson uses the key language.
 */
package al.neptun.neptunapp.Modules;

public class ChangeLanguageInput {

    public String language;
}
