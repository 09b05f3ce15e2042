/*
 * Shows the dashboard category tiles and passes the tapped CategoriesModel to an
 * ICategoryChangedListener. Each tile has a thumbnail loaded from the category's image at
 * PicassoImageView.THUMBNAIL_WIDTH and its TitleSq title. addCategories replaces the list and
 * redraws. setCategoryListener must be called before any tap.
 */
package al.neptun.neptunapp.Adapters.DashboardCategoriesAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.ICategoryChangedListener;
import al.neptun.neptunapp.Modules.CategoriesModel;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.databinding.ItemDashboardCategoryBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class DashboardCategoriesAdapter extends UniAdapter<ItemDashboardCategoryBinding> {

    private ArrayList<CategoriesModel> categories = new ArrayList<>();
    private ICategoryChangedListener categoryListener;
    private Context context;

    public DashboardCategoriesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemDashboardCategoryBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return ItemDashboardCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindView(@Nullable ItemDashboardCategoryBinding binding, int position) {
        CategoriesModel category = categories.get(position);

        binding.ivCategoryImage.loadUrl(category.getImage(), PicassoImageView.THUMBNAIL_WIDTH);
        binding.tvCategoryName.setText(category.TitleSq);
        binding.getRoot().setOnClickListener(view -> {
            // The list is read at tap time, so the model passed is whatever occupies that position
            // in the current list.
            categoryListener.onCategorySelect(categories.get(position));
        });
    }

    @Override
    public int itemCount() {
        return categories.size();
    }

    /**
     * Keeps the caller's list, not a copy. The list starts empty, so no tiles show until this is
     * called.
     */
    public void addCategories(ArrayList<CategoriesModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setCategoryListener(ICategoryChangedListener categoryListener) {
        this.categoryListener = categoryListener;
    }

}
