/*
 * Kinds of front-page slider target, each holding a string key in value; externalUrl's key is
 * hyphenated.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum FrontPageSlidersEnum {
    newsArticle("news article"),
    promotion("promotion"),
    category("category"),
    product("product"),
    manufacturer("manufacturer"),
    externalUrl("external-url");

    public String value;
    FrontPageSlidersEnum(String id){
        this.value = id;
    }
}
