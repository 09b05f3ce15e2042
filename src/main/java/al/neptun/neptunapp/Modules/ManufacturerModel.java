/*
 * Serializable Gson mapping of a manufacturer with Id, Name, a Logo string and an IsMainBrand
 * flag. The boxed Boolean is null when the key is absent, so test it before unboxing.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManufacturerModel implements Serializable {

    private static final String keyId = "Id";
    private static final String keyIsMainBrand = "IsMainBrand";
    private static final String keyLogo = "Logo";
    private static final String keyName = "Name";

    // Metadata
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("IsMainBrand")
    public Boolean IsMainBrand;
    @SerializedName("Logo")
    public String Logo;
    @SerializedName("Name")
    public String Name;

}
