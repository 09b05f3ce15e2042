/*
 * Holds the generated view binding for one category row, bound to the inflated item view, so
 * adapters reach its icon and name views through binding.
 */
package al.neptun.neptunapp.Adapters.CategoriesAdapter;

import al.neptun.neptunapp.databinding.ItemCategoryBinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CategoriesHolder extends RecyclerView.ViewHolder {

    public ItemCategoryBinding binding;
    private Context context;

    public CategoriesHolder(View itemView, Context context) {
        super(itemView);
        binding = ItemCategoryBinding.bind(itemView);
        this.context = context;
    }
}
