/*
 * Shows the product lines of one order in a list: each row gets barcode, name, quantity with an "
 * x " suffix, unit price with the denars label, and a line total. Rows come from a list that
 * addProducts swaps in whole, followed by a full redraw.
 */
package al.neptun.neptunapp.Adapters.OrderDetailsAdapter;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Modules.ProductOrderModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemOrderDetailsBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class OrderDetailsAdapter extends UniAdapter<ItemOrderDetailsBinding>
{
    /**
     * Suffix placed after the quantity, so a quantity of 3 reads "3 x ".
     */
    private static String keyX = " x ";

    private ArrayList<ProductOrderModel> products = new ArrayList<>();
    private ProgressBarDialog progressBarDialog = new ProgressBarDialog();
    private Context context;

    public OrderDetailsAdapter(Context context) { this.context = context; }

    @Override
    public ItemOrderDetailsBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType)
    {
        return ItemOrderDetailsBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindView(final ItemOrderDetailsBinding binding, final int position)
    {
         final ProductOrderModel productOrder = products.get(position);

        binding.tvBarcode.setText(productOrder.Barcode);
        binding.tvName.setText(productOrder.Name);

        // intValue drops any fractional part, so quantity, price and the line total below are all
        // whole numbers.
        Integer quantity = productOrder.Quantity.intValue();
        binding.tvQuantity.setText(quantity.toString() + keyX);

        Integer price = productOrder.Price.intValue();
        binding.tvPrice.setText(Util.formatPrice(price) + context.getString(R.string.denars));


        // The line total is built from the truncated whole numbers, e.g. 3 × 1200 = 3600, and
        // unlike the unit price it gets no denars label.
        Integer itemTotal = quantity * price;

        binding.tvItemTotal.setText(Util.formatPrice(itemTotal));
    }

    @Override
    public int itemCount() {
        return products.size();
    }

    /**
     * Keeps the caller's list object itself rather than copying it, then redraws every row.
     */
    public void addProducts(ArrayList<ProductOrderModel> products) {
        this.products = products;
        this.notifyDataSetChanged();
    }
}
