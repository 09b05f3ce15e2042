/*
 * Gson-mapped language entry with a culture, titles, enabled and default flags, and a
 * SubjectOrder.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguageModel implements Serializable {

    private static final String keyCulture = "Culture";
    private static final String keyDefault = "Default";
    private static final String keyEnabled = "Enabled";
    private static final String keyIsSubjectEnabled = "IsSubjectEnabled";
    private static final String keyShortTitle = "ShortTitle";
    private static final String keySubjectOrder = "SubjectOrder";
    private static final String keyTitle = "Title";

    // Metadata
    @SerializedName("Culture")
    public String Culture;
    /**
     * Default, Enabled and IsSubjectEnabled are primitive booleans and SubjectOrder is a primitive
     * int. A missing key therefore leaves false or 0 rather than null, and cannot be told apart
     * from an explicit false or 0.
     */
    @SerializedName("Default")
    public boolean Default;
    @SerializedName("Enabled")
    public boolean Enabled;
    @SerializedName("IsSubjectEnabled")
    public boolean IsSubjectEnabled;
    @SerializedName("ShortTitle")
    public String ShortTitle;
    @SerializedName("SubjectOrder")
    public int SubjectOrder;
    @SerializedName("Title")
    public String Title;

}
