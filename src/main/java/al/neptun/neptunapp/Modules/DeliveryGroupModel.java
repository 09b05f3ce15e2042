/*
 * Groups delivery methods under a name and presents them as a parent row for the expandable
 * RecyclerView library. The library calls getChildList for the rows beneath the group and
 * isInitiallyExpanded for its starting state.
 */
package al.neptun.neptunapp.Modules;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryGroupModel implements Serializable, Parent<DeliveryMethodModel> {

    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyName)
    public String Name;
    @SerializedName(keyMethods)
    public ArrayList<DeliveryMethodModel> Methods;

    public final static String keyId = "Id";
    public final static String keyName = "Name";
    public final static String keyMethods = "Methods";

    @Override
    public List<DeliveryMethodModel> getChildList() {
        // Returns the deserialized list itself, not a copy; if the JSON had no Methods key, this
        // is null.
        return Methods;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Always true, so every group starts open.
        return true;
    }
}
