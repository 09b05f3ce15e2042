/*
 * Gson-mapped description of one product feature: titles, value type, measure, allowed and
 * selected values, and flags such as External and IncludeInFilter. Nested objects (Measure,
 * SelectedValue and the DropDownValues entries) are parsed into their own model types, while the
 * Values lists arrive as plain strings. Java serialization of an instance also writes those nested
 * objects, so SelectedValueModel and MeasureModel must be serializable too.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FeatureProductModel implements Serializable {

    private static final String keyDropDownValues = "DropDownValues";
    private static final String keyExternal = "External";
    private static final String keyId = "Id";
    private static final String keyIncludeInFilter = "IncludeInFilter";
    private static final String keyMeasure = "Measure";
    private static final String keyRestrictedValues = "RestrictedValues";
    private static final String keyRestrictedValuesBag = "RestrictedValuesBag";
    private static final String keySelectedValue = "SelectedValue";
    private static final String keyTitle = "Title";
    private static final String keyTitleAl = "TitleAl";
    private static final String keyTitleEn = "TitleEn";
    private static final String keyValueType = "ValueType";
    private static final String keyValues = "Values";
    private static final String keyValuesAl = "ValuesAl";
    private static final String keyValuesEn = "ValuesEn";

    // Metadata
    @SerializedName("DropDownValues")
    public ArrayList<SelectedValueModel> DropDownValues;
    /**
     * Boolean flags are boxed, so a missing key gives null; test for null before unboxing.
     */
    @SerializedName("External")
    public Boolean External;
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("IncludeInFilter")
    public Boolean IncludeInFilter;
    @SerializedName("Measure")
    public MeasureModel Measure;
    /**
     * RestrictedValues and RestrictedValuesBag are kept as raw strings; nothing in this class
     * parses them.
     */
    @SerializedName("RestrictedValues")
    public String RestrictedValues;
    @SerializedName("RestrictedValuesBag")
    public String RestrictedValuesBag;
    @SerializedName("SelectedValue")
    public SelectedValueModel SelectedValue;
    @SerializedName("Title")
    public String Title;
    @SerializedName("TitleAl")
    public String TitleAl;
    @SerializedName("TitleEn")
    public String TitleEn;
    @SerializedName("ValueType")
    public String ValueType;
    /**
     * Values and its Al and En variants are lists here, unlike the single strings in FeatureModel.
     */
    @SerializedName("Values")
    public ArrayList<String> Values;
    @SerializedName("ValuesAl")
    public ArrayList<String> ValuesAl;
    @SerializedName("ValuesEn")
    public ArrayList<String> ValuesEn;

}
