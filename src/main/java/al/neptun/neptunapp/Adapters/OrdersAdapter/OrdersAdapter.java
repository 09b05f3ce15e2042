/*
 * Lists orders as rows showing payment id, creation date, a status label coloured by status, and
 * amount in denars. A row tap hands the order Id to the listener set through setReturnIdListener;
 * addOrders swaps in the whole list and redraws every row.
 */
package al.neptun.neptunapp.Adapters.OrdersAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.OrderModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Enums.OrderStatusEnum;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemOrderBinding;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class OrdersAdapter extends UniAdapter<ItemOrderBinding>
{
    private ArrayList<OrderModel> orders = new ArrayList<>();
    private Context context;
    private IReturnIdListener listener;

    public OrdersAdapter(Context context)
    {
        this.context = context;
    }

    public void setReturnIdListener(IReturnIdListener listener)
    {
        this.listener = listener;
    }

    @Override
    public ItemOrderBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) { return ItemOrderBinding.inflate(layoutInflater, parent, false); }

    @Override
    public void onBindView(final ItemOrderBinding binding, final int position)
    {
        final OrderModel order = orders.get(position);

        // Orders without a payment id show "/" so the text is always set and a recycled row never
        // keeps the previous order's value.
        if(order.PaymentId != null)
        {
            binding.tvPaymentId.setText(order.PaymentId);
        }
        else
        {
            binding.tvPaymentId.setText("/");
        }

        binding.tvDateCreated.setText(Util.formatDate(order.DateCreated));
        binding.tvStatus.setText(order.Status.Value);

        // setBackground exists only from API 16 (JELLY_BEAN); older devices fall back to the
        // deprecated setBackgroundDrawable, which sets the same background.
        int version = Build.VERSION.SDK_INT;

        // Status keys map to colours: Paid is green, Refunded blue, and every other key, including
        // any unknown one, orange.
        if(order.Status.Key.equals(OrderStatusEnum.Paid.value))
        {
            if (version < Build.VERSION_CODES.JELLY_BEAN)
            {
                binding.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.green_elipse));
            }
            else
            {
                binding.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.green_elipse));
            }
        }
        else if(order.Status.Key.equals(OrderStatusEnum.Refunded.value))
        {
            if (version < Build.VERSION_CODES.JELLY_BEAN)
            {
                binding.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.blue_elipse));
            }
            else
            {
                binding.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_elipse));
            }
        }
        else
        {
            if (version < Build.VERSION_CODES.JELLY_BEAN)
            {
                binding.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.orange_elipse));
            }
            else
            {
                binding.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_elipse));
            }
        }

        binding.tvAmount.setText(Util.formatPrice(order.Amount) + context.getString(R.string.denars));

        // The click re-reads orders at the bound position instead of using the captured order, so
        // after addOrders it reports whatever order now sits there; the second returnId argument
        // is always empty, and nothing happens when no listener is set.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                OrderModel order = orders.get(position);
                if(listener != null){
                    listener.returnId(order.Id, "");
                }
            }
        });
    }

    @Override
    public int itemCount()
    {
        return orders.size();
    }

    public void addOrders(ArrayList<OrderModel> orders)
    {
        this.orders = orders;
        this.notifyDataSetChanged();
    }


}
