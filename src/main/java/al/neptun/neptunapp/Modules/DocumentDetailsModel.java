package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Carries a DocumentId alongside its own Id, a Description, a Price and a Decimal value, each read
 * from the same-named JSON key. Integer fields stay null when their key is absent, so unboxing
 * them needs a null check.
 */
public class DocumentDetailsModel implements Serializable {

    @SerializedName(keyDecimal)
    public Integer Decimal;
    @SerializedName(keyDescription)
    public String Description;
    @SerializedName(keyDocumentId)
    public Integer DocumentId;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyPrice)
    public Integer Price;

    private static final String keyDecimal = "Decimal";
    private static final String keyDescription = "Description";
    private static final String keyDocumentId = "DocumentId";
    private static final String keyId = "Id";
    private static final String keyPrice = "Price";


}
