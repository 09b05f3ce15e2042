/*
 * Plain data holder that Gson fills from a JSON object whose keys match the @SerializedName
 * values; it has no behaviour of its own. Most text properties come as a base field plus Al and En
 * suffixed variants. Every field is a boxed Integer or a String, so any key missing from the JSON
 * leaves that field null rather than zero. Because every field is an Integer or String, Java
 * serialization of an instance needs no further serializable types.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeatureModel implements Serializable {

    private static final String keyDefinedFeatureId = "DefinedFeatureId";
    private static final String keyFeatureGroupId = "FeatureGroupId";
    private static final String keyFeatureGroupName = "FeatureGroupName";
    private static final String keyFeatureGroupNameAl = "FeatureGroupNameAl";
    private static final String keyFeatureGroupNameEn = "FeatureGroupNameEn";
    private static final String keyFeatureName = "FeatureName";
    private static final String keyFeatureNameAl = "FeatureNameAl";
    private static final String keyFeatureNameEn = "FeatureNameEn";
    private static final String keyId = "Id";
    private static final String keyLocalValue = "LocalValue";
    private static final String keyLocalValueAl = "LocalValueAl";
    private static final String keyLocalValueEn = "LocalValueEn";
    private static final String keyMeasureSign = "MeasureSign";
    private static final String keyMeasureSignAl = "MeasureSignAl";
    private static final String keyMeasureSignEn = "MeasureSignEn";
    private static final String keyPresentationValue = "PresentationValue";
    private static final String keyPresentationValueAl = "PresentationValueAl";
    private static final String keyPresentationValueEn = "PresentationValueEn";
    private static final String keyValueType = "ValueType";
    private static final String keyValues = "Values";
    private static final String keyValuesAl = "ValuesAl";
    private static final String keyValuesEn = "ValuesEn";

    // Metadata
    @SerializedName("DefinedFeatureId")
    public Integer DefinedFeatureId;
    @SerializedName("FeatureGroupId")
    public Integer FeatureGroupId;
    @SerializedName("FeatureGroupName")
    public String FeatureGroupName;
    @SerializedName("FeatureGroupNameAl")
    public String FeatureGroupNameAl;
    @SerializedName("FeatureGroupNameEn")
    public String FeatureGroupNameEn;
    @SerializedName("FeatureName")
    public String FeatureName;
    @SerializedName("FeatureNameAl")
    public String FeatureNameAl;
    @SerializedName("FeatureNameEn")
    public String FeatureNameEn;
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("LocalValue")
    public String LocalValue;
    @SerializedName("LocalValueAl")
    public String LocalValueAl;
    @SerializedName("LocalValueEn")
    public String LocalValueEn;
    @SerializedName("MeasureSign")
    public String MeasureSign;
    @SerializedName("MeasureSignAl")
    public String MeasureSignAl;
    @SerializedName("MeasureSignEn")
    public String MeasureSignEn;
    @SerializedName("PresentationValue")
    public String PresentationValue;
    @SerializedName("PresentationValueAl")
    public String PresentationValueAl;
    @SerializedName("PresentationValueEn")
    public String PresentationValueEn;
    /**
     * ValueType is kept as raw text; nothing in this class parses or checks it.
     */
    @SerializedName("ValueType")
    public String ValueType;
    /**
     * Values and its Al and En variants are single strings here, whereas FeatureProductModel holds
     * them as lists of strings.
     */
    @SerializedName("Values")
    public String Values;
    @SerializedName("ValuesAl")
    public String ValuesAl;
    @SerializedName("ValuesEn")
    public String ValuesEn;

}
