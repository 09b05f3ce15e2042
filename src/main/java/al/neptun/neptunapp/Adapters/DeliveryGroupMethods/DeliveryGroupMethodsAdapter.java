/*
 * Shows delivery methods grouped under parents in an expandable list, each method as a row with a
 * switch, and reports the chosen DeliveryMethodModel to an IFilterListener. The library gets its
 * parents through the constructor. setDeliveryMethods keeps a second list for click lookups
 * together with the default method id, and updateList replaces only that list. Binding marks the
 * method whose Id equals the default as selected and reports it, while group title rows are filled
 * but hidden. The listener must be set before any binding or click.
 */
package al.neptun.neptunapp.Adapters.DeliveryGroupMethods;

import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.DeliveryGroupModel;
import al.neptun.neptunapp.Modules.DeliveryMethodModel;
import al.neptun.neptunapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class DeliveryGroupMethodsAdapter
        extends ExpandableRecyclerAdapter<DeliveryGroupModel, DeliveryMethodModel, DeliveryGroupTitleHolder, DeliveryGroupItemHolder> {

    private ArrayList<DeliveryGroupModel> deliveryGroupModels = new ArrayList<>();
    private Context context;
    private IFilterListener listener;
    private Integer defaultMethodId;

    public DeliveryGroupMethodsAdapter(Context context, @NonNull ArrayList<DeliveryGroupModel> parentList) {
        super(parentList);
        this.context = context;
    }

    @UiThread
    @NonNull
    @Override
    public DeliveryGroupTitleHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_delivery_group_title, parentViewGroup, false);
        return new DeliveryGroupTitleHolder(view, context);
    }

    @UiThread
    @NonNull
    @Override
    public DeliveryGroupItemHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_delivery_method, childViewGroup, false);
        return new DeliveryGroupItemHolder(view, context);
    }

    @UiThread
    @Override
    public void onBindParentViewHolder(@NonNull DeliveryGroupTitleHolder parentViewHolder, int parentPosition, @NonNull DeliveryGroupModel parent) {
        parentViewHolder.binding.tvDeliveryTitle.setText(parent.Name);
        // Title rows are filled but set to GONE, so only the method rows take visible space.
        parentViewHolder.binding.getRoot().setVisibility(View.GONE);
    }

    @UiThread
    @Override
    public void onBindChildViewHolder(@NonNull DeliveryGroupItemHolder childViewHolder, int parentPosition, int childPosition, @NonNull DeliveryMethodModel child) {

        childViewHolder.binding.tvShippingText.setText(child.TitleSq);

        // isSelected is null only until a method is first bound. That first binding decides the
        // value and stores it on the model, so later binds just restore the switch. For example,
        // with defaultMethodId 7, the method whose Id is 7 becomes selected, is reported at once
        // and gets a switch that cannot be clicked. Every other method starts off and clickable.
        if (child.isSelected == null) {
            if (Objects.equals(child.Id, defaultMethodId)) {
                child.isSelected = true;
                listener.getNewValue(child);
                childViewHolder.binding.swDelivery.setClickable(false);
                childViewHolder.binding.swDelivery.setChecked(true);
            } else {
                child.isSelected = false;
                childViewHolder.binding.swDelivery.setClickable(true);
                childViewHolder.binding.swDelivery.setChecked(false);
            }
        } else {
            childViewHolder.binding.swDelivery.setChecked(child.isSelected);
        }

        // When this runs, the switch has already toggled. Turning it on reports the method and
        // locks the switch against further taps. The lookup uses deliveryGroupModels with the
        // positions captured at bind time, so that list must line up with the one the library
        // displays.
        childViewHolder.binding.swDelivery.setOnClickListener(view -> {
            if (childViewHolder.binding.swDelivery.isChecked()) {
                DeliveryMethodModel model = deliveryGroupModels.get(parentPosition).Methods.get(childPosition);
                listener.getNewValue(model);
                childViewHolder.binding.swDelivery.setClickable(false);
            } else {
                childViewHolder.binding.swDelivery.setClickable(true);
            }
        });
    }

    /**
     * Redraws every row after storing the values. Methods that were already bound keep their
     * isSelected value, so a new default only affects models whose isSelected is still null.
     */
    public void setDeliveryMethods(ArrayList<DeliveryGroupModel> deliveryGroupModels, Integer defaultMethodId) {
        this.deliveryGroupModels = deliveryGroupModels;
        this.defaultMethodId = defaultMethodId;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the list that clicks look up, without redrawing.
     */
    public void updateList(ArrayList<DeliveryGroupModel> deliveryGroupModels) {
        this.deliveryGroupModels = deliveryGroupModels;
    }

    public void setReturnModelListener(IFilterListener listener) {
        this.listener = listener;
    }

}
