/*
 * Gson envelope around a delivery-group list. Its key is lowercase groups, so a capitalised Groups
 * key leaves it null.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeliveryGroupWrapper {

    @SerializedName(keyGroups)
    public ArrayList<DeliveryGroupModel> Groups;

    public static final String keyGroups = "groups";
}
