/*
 * Holds one delivery-method child row for the expandable list. It binds the row's views once, so
 * DeliveryGroupMethodsAdapter can set the title and switch through binding.
 */
package al.neptun.neptunapp.Adapters.DeliveryGroupMethods;

import al.neptun.neptunapp.databinding.ItemDeliveryMethodBinding;

import android.content.Context;
import android.view.View;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class DeliveryGroupItemHolder extends ChildViewHolder {

    public ItemDeliveryMethodBinding binding;
    private Context context;

    public DeliveryGroupItemHolder(View itemView, Context context) {
        super(itemView);
        binding = ItemDeliveryMethodBinding.bind(itemView);
        this.context = context;
    }
}
