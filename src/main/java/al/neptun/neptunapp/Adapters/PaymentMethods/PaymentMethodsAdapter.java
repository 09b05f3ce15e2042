/*
 * Shows payment methods as rows with a title and a switch, and reports chosen method Ids through
 * an IReturnIdListener. Each model's isSelected starts null and is settled on its first bind from
 * DefaultMethod.
 */
package al.neptun.neptunapp.Adapters.PaymentMethods;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.PaymentMethodModel;
import al.neptun.neptunapp.databinding.ItemPaymentBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PaymentMethodsAdapter extends UniAdapter<ItemPaymentBinding> {

    private ArrayList<PaymentMethodModel> paymentMethods = new ArrayList<PaymentMethodModel>();
    private Context context;
    private IReturnIdListener listener;

    public PaymentMethodsAdapter(Context context) {
        this.context = context;
    }

    public void setReturnIdListener(IReturnIdListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemPaymentBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) { return ItemPaymentBinding.inflate(layoutInflater, parent, false); }

    @Override
    public void onBindView(final ItemPaymentBinding binding, final int position) {
        final PaymentMethodModel paymentMethod = paymentMethods.get(position);

        binding.tvPaymentTitle.setText(paymentMethod.getTitle(context));

        // A null isSelected means the row has not been bound yet: a default method becomes
        // selected and its Id is reported once, so the caller learns the preselected method
        // without a tap. The listener must be set before binding, since it is called without a
        // null check.
        if (paymentMethod.isSelected == null) {
            if (paymentMethod.DefaultMethod) {
                paymentMethod.isSelected = true;
                listener.returnId(paymentMethod.Id, "");
            } else
                paymentMethod.isSelected = false;

        }

        if (paymentMethod.isSelected)
            binding.switchPayment.setChecked(true);
        else
            binding.switchPayment.setChecked(false);

        // A tap only reports the Id; isSelected is left unchanged here.
        binding.switchPayment.setOnClickListener(v -> {
            PaymentMethodModel payment = paymentMethods.get(position);
            listener.returnId(payment.Id, "");
        });
    }

    @Override
    public int itemCount() {
        return paymentMethods.size();
    }

    public void addPaymentMethods(ArrayList<PaymentMethodModel> paymentMethods) {
        this.paymentMethods = paymentMethods;
        this.notifyDataSetChanged();
    }

    /**
     * Unlike addPaymentMethods this does not call notifyDataSetChanged, so visible rows keep their
     * old bindings until something else refreshes them.
     */
    public void updateList(ArrayList<PaymentMethodModel> paymentMethods) {
        this.paymentMethods = new ArrayList<PaymentMethodModel>();
        this.paymentMethods = paymentMethods;
    }


}
