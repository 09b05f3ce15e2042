/*
 * Gson-mapped pair of a template Name and Path, used both alone and in lists by
 * FrontPageSlidersResponse.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class HtmlTemplateModel {

    private static final String keyName = "Name";
    private static final String keyPath = "Path";

    // Metadata
    @SerializedName("Name")
    public String Name;
    @SerializedName("Path")
    public String Path;

}
