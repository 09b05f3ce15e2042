/*
 * Holds a delivery-group title row for the expandable list. It binds the row's views once, so
 * DeliveryGroupMethodsAdapter can set the group name and hide the row.
 */
package al.neptun.neptunapp.Adapters.DeliveryGroupMethods;

import al.neptun.neptunapp.databinding.ItemDeliveryGroupTitleBinding;

import android.content.Context;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class DeliveryGroupTitleHolder extends ParentViewHolder {

    public ItemDeliveryGroupTitleBinding binding;
    private Context context;

    public DeliveryGroupTitleHolder(View itemView, Context context) {
        super(itemView);
        binding = ItemDeliveryGroupTitleBinding.bind(itemView);
        this.context = context;
    }
}
