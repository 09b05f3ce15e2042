/*
 * Holds one product card's view and its view binding, created once per holder, so the adapter
 * reaches every child view through binding.
 */
package al.neptun.neptunapp.Adapters.ProductsAdapter;

import al.neptun.neptunapp.databinding.ItemProductBinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ProductsHolder extends RecyclerView.ViewHolder {
    private Context context;
    public ItemProductBinding binding;

    public ProductsHolder(@NonNull View itemView, Context context) {
        super(itemView);
        binding = ItemProductBinding.bind(itemView);
        this.context = context;
    }
}
