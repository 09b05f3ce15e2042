/*
 * Shows delivery methods as rows, each with a switch, and reports the chosen model to an
 * IFilterListener through getNewValue. setDeliveryMethods supplies the list and the default id,
 * then refreshes. On its first bind, a model whose Id equals that default is marked selected and
 * reported at once, so setReturnModelListener must be called before rows bind. The switch listener
 * reports each model that is switched on and makes that switch unclickable, so tapping it again
 * can't switch it off.
 */
package al.neptun.neptunapp.Adapters.DeliveryMethods;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.DeliveryMethodModel;
import al.neptun.neptunapp.databinding.ItemDeliveryMethodBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

public class DeliveryMethodsAdapter extends UniAdapter<ItemDeliveryMethodBinding> {

    private ArrayList<DeliveryMethodModel> deliveryMethods = new ArrayList<>();
    private Context context;
    private IFilterListener listener;
    /**
     * Compared with Objects.equals, so a null default matches only a model whose Id is also null.
     */
    private Integer defaultMethodId;

    public DeliveryMethodsAdapter(Context context){
        this.context = context;
    }

    public void setReturnModelListener(IFilterListener listener){
        this.listener = listener;
    }

    @Override
    public ItemDeliveryMethodBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemDeliveryMethodBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemDeliveryMethodBinding binding, int position) {
        DeliveryMethodModel model = deliveryMethods.get(position);
        binding.tvShippingText.setText(model.TitleSq);
        // A recycled row view still has the listener of its previous position, which the
        // setChecked calls below would report as chosen.
        binding.swDelivery.setOnCheckedChangeListener(null);
        //checking if it selected?
        if(model.isSelected == null)
        {
            // isSelected starts null and is set here on the first bind only; later binds of the
            // same model take the branches below and do not report it again.
            if(Objects.equals(model.Id,defaultMethodId)){
                model.isSelected = true;
                listener.getNewValue(model);
                binding.swDelivery.setClickable(false);
                binding.swDelivery.setChecked(true);
            }
            else{
                model.isSelected = false;
                binding.swDelivery.setClickable(true);
                binding.swDelivery.setChecked(false);
            }
        }
        else if(model.isSelected)
        {
            binding.swDelivery.setChecked(true);
        }
        else
        {
            binding.swDelivery.setChecked(false);
        }

        // The lambda reads the model by the position captured at bind time; switching off only
        // restores clickability and reports nothing.
        binding.swDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                    DeliveryMethodModel checkedModel = deliveryMethods.get(position);
                    listener.getNewValue(checkedModel);
                    binding.swDelivery.setClickable(false);

            }
            else{
                binding.swDelivery.setClickable(true);

            }
        });

    }

    @Override
    public int itemCount() {
        return deliveryMethods.size();
    }

    public void setDeliveryMethods(ArrayList<DeliveryMethodModel> deliveryMethods,Integer defaultMethodId) {
        this.deliveryMethods = deliveryMethods;
        this.defaultMethodId = defaultMethodId;
        notifyDataSetChanged();
    }


    /**
     * Swaps the list without notifyDataSetChanged and keeps defaultMethodId, so rows on screen
     * change only when they are next bound.
     */
    public void updateList(ArrayList<DeliveryMethodModel> deliveryMethods){
        this.deliveryMethods = deliveryMethods;
    }


}
