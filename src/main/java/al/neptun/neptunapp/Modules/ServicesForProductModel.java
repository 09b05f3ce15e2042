/*
 * A titled group of services for a product, parsed by Gson and shown as an expandable parent row
 * whose children are its services. getChildList marks required services as selected and records
 * that the group has one. In groups without a required service, setSelected then selects only
 * entries matching the given ServiceId. Groups start expanded.
 */
package al.neptun.neptunapp.Modules;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServicesForProductModel implements Serializable, Parent<ServiceModel> {

    private static final String keyId = "Id";
    private static final String keyTitle = "Title";
    private static final String keyServices = "Services";

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyTitle)
    public String Title;

    @SerializedName(keyServices)
    public ArrayList<ServiceModel> Services;

    public boolean hasRequired = false;

    @Override
    public List<ServiceModel> getChildList() {

        // Unboxes Required, so a null Required or null Services throws. hasRequired is set only
        // here, so setSelected acts on every group until this has run.
        for(ServiceModel service : Services) {
            if(service.Required) {
                hasRequired = true;
                service.Selected = true;
            }
        }

        return Services;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }

    public void setSelected(boolean selected, ServiceModel serviceModel) {

        if(!this.hasRequired) {

            for(ServiceModel service : this.Services) {
                // Example: selecting ServiceId 5 marks entries with ServiceId 5 selected and all
                // others unselected; deselecting clears every entry.
                service.Selected = selected && service.ServiceId.equals(serviceModel.ServiceId);
            }
        }
    }
}
