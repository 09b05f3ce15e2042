/*
 * Shows services grouped under products in an expandable list, with a title row per group and a
 * checkbox row per service. Ticking a box writes the choice into the group model and redraws;
 * getSelected later reads the Ids of all ticked services from the same models. The adapter keeps
 * the very list handed to the library, so both work on the same objects.
 */
package al.neptun.neptunapp.Adapters.ProductServicesAdapter;

import al.neptun.neptunapp.Modules.ServiceModel;
import al.neptun.neptunapp.Modules.ServicesForProductModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;

public class ProductServicesAdapter extends ExpandableRecyclerAdapter<ServicesForProductModel, ServiceModel, ProductServicesTitleHolder, ProductServicesHolder>
{
    private Context context;
    private ArrayList<ServicesForProductModel> servicesForProductModels;


    public ProductServicesAdapter(Context context, @NonNull ArrayList<ServicesForProductModel> parentList)
    {
        super(parentList);
        this.context = context;
        this.servicesForProductModels = parentList;
    }

    /**
     * Stores the change through the group's setSelected, then redraws all rows so each checkbox
     * and background is rebound from the models.
     */
    private void selectItem(boolean selected, int groupPosition, ServiceModel serviceModel){
        servicesForProductModels.get(groupPosition).setSelected(selected, serviceModel);
        notifyDataSetChanged();
    }

    /**
     * Walks groups and their services in list order; the result is empty when nothing is selected.
     */
    public ArrayList<Integer> getSelected(){
        ArrayList<Integer> selectedIds = new ArrayList<>();
        for(ServicesForProductModel servicesForProductModel: servicesForProductModels){
            for(ServiceModel serviceModel: servicesForProductModel.Services){
                if(serviceModel.Selected){
                    selectedIds.add(serviceModel.Id);
                }
            }
        }
        return selectedIds;
    }

    @NonNull
    @Override
    public ProductServicesTitleHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_service_title, parentViewGroup, false);
        return new ProductServicesTitleHolder(view);
    }

    @NonNull
    @Override
    public ProductServicesHolder onCreateChildViewHolder(@NonNull ViewGroup parentViewGroup, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_service, parentViewGroup, false);
        return new ProductServicesHolder(view);
    }

    @Override
    public void onBindParentViewHolder(@NonNull ProductServicesTitleHolder holder, int position,
                                       ServicesForProductModel servicesForProductModel)
    {

        // Groups whose Id is null or 0 show no title text; the null check comes first so the
        // unboxing comparison with 0 cannot throw.
        if(servicesForProductModel.Id == null || servicesForProductModel.Id == 0)
        {
            holder.binding.tvServiceName.setVisibility(View.GONE);

        }
        else
        {
            holder.binding.tvServiceName.setVisibility(View.VISIBLE);
            holder.binding.tvServiceName.setText(servicesForProductModel.Title);
        }
    }

    @Override
    public void onBindChildViewHolder(@NonNull ProductServicesHolder holder, int groupPosition,
                                      int childPosition, ServiceModel service)
    {
        holder.binding.tvTitleProductService.setText(service.Service.Title);
        holder.binding.tvServiceDescription.setText(service.Service.Description);
        holder.binding.tvServicePrice.setText(Util.formatPrice(service.Price) + context.getString(R.string.denars));
        // The old listener is removed before setChecked; otherwise a recycled holder's listener
        // would fire selectItem for the service it showed before, or re-enter selectItem for this
        // one.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(service.Selected);
        // The background follows the model's Selected flag, so it updates when selectItem's
        // notifyDataSetChanged rebinds the row.
        holder.binding.rlItem.setBackground(ContextCompat.getDrawable(context, service.Selected ? R.drawable.service_selected : R.drawable.service_unselected));
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked)
                -> selectItem(isChecked, groupPosition, service));
    }

}
