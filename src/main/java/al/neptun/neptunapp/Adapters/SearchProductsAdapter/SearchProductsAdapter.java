/*
 * Shows search results as rows of a product image and title, and hands the id of a tapped product
 * to the listener set through setIdListener. The list comes in whole through addProducts, which
 * keeps the given list and redraws every row; onBindView and itemCount both read that same list,
 * so row count and bound data match.
 */
package al.neptun.neptunapp.Adapters.SearchProductsAdapter;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.databinding.ItemSearchProductBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SearchProductsAdapter extends UniAdapter<ItemSearchProductBinding> {
    private Context context;
    private IReturnIdListener listener;
    private ArrayList<ProductModel> products = new ArrayList<>();
    private ProgressBarDialog progressBarDialog = new ProgressBarDialog();

    public SearchProductsAdapter(Context context) {
        this.context = context;
    }

    public void setIdListener(IReturnIdListener listener){
        this.listener = listener;
    }

    @Override
    public ItemSearchProductBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemSearchProductBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindView(ItemSearchProductBinding binding, final int position) {
        ProductModel product = products.get(position);
        // Only the first image is shown; a product with no images gets no new image load.
        if(product.Images.size() != 0) {
            binding.ivProduct.loadUrl(product.Images.get(0).getImageUrl(), PicassoImageView.HALFSCREEN_WIDTH);
        }
        binding.tvProductName.setText(product.Title);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product is read again from the current list when tapped, and the listener
                // gets an empty string as its second argument.
                ProductModel product = products.get(position);
                listener.returnId(product.Id, "");
            }
        });
    }

    @Override
    public int itemCount() {
        return products.size();
    }

    public void addProducts(ArrayList<ProductModel> products){
        this.products = products;
        notifyDataSetChanged();
    }
}
