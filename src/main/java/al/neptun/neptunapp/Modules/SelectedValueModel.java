/*
 * Holds one selected filter value as Gson reads it from JSON: its own Id, the FeatureId it belongs
 * to, and the value text in three variants.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model which represents a selected filter.
 */
public class SelectedValueModel implements Serializable {

    // <editor-fold desc="KEYS">
    private static final String keyId = "Id";
    private static final String keyFeatureId = "FeatureId";
    private static final String keyValue = "Value";
    private static final String keyValueAl = "ValueAl";
    private static final String keyValueEn = "ValueEn";
    // </editor-fold>

    @SerializedName(keyId)
    public Integer Id;

    /**
     * Ties the value to its feature by id only; no feature object is held here.
     */
    @SerializedName(keyFeatureId)
    public Integer FeatureId;

    @SerializedName(keyValue)
    public String Value;

    @SerializedName(keyValueAl)
    public String ValueAl;

    @SerializedName(keyValueEn)
    public String ValueEn;
}
