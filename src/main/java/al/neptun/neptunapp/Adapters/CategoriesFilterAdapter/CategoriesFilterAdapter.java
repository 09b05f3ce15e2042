/*
 * Shows each category as a checkbox row and keeps track of which category ids are checked. Every
 * click is reported to a listener with the id and name. The host supplies the list through
 * addCategories, which also clears the checked set, and registers the listener through
 * setIdListener. onBindView restores each row's check from checkedIds, and the click handler
 * updates that set before it notifies the listener.
 */
package al.neptun.neptunapp.Adapters.CategoriesFilterAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.CategoryPromotionModel;
import al.neptun.neptunapp.databinding.ItemCategoryFilterBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CategoriesFilterAdapter extends UniAdapter<ItemCategoryFilterBinding> {
    private ArrayList<CategoryPromotionModel> categories = new ArrayList<>();
    /**
     * Ids of the checked categories, so a row shows its own check whichever row view it gets.
     */
    private ArrayList<Integer> checkedIds = new ArrayList<>();
    private IReturnIdListener listener;
    private Context context;

    public CategoriesFilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemCategoryFilterBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return ItemCategoryFilterBinding.inflate(layoutInflater);
    }

    @Override
    public void onBindView(@Nullable ItemCategoryFilterBinding binding, int position) {
        CategoryPromotionModel category = categories.get(position);

        binding.cbCategory.setText(category.Name);
        binding.cbCategory.setChecked(checkedIds.contains(category.Id));
        // The handler reads the category again at click time from the bound position, so it
        // reports whatever is in that slot of the current list. setIdListener must have been
        // called before any click.
        binding.cbCategory.setOnClickListener(view -> {
            CategoryPromotionModel model = categories.get(position);
            // isChecked already reflects the toggle that this click made, so a checked box adds
            // the id and an unchecked box removes it.
            if (binding.cbCategory.isChecked()) {
                checkedIds.add(model.Id);
            } else {
                checkedIds.remove(model.Id);
            }
            listener.returnId(model.Id, model.Name);
        });
    }

    @Override
    public int itemCount() {
        return categories.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear after the
     * next refresh. The rows start unchecked.
     */
    public void addCategories(ArrayList<CategoryPromotionModel> categories) {
        this.categories = categories;
        this.checkedIds = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setIdListener(IReturnIdListener listener) {
        this.listener = listener;
    }

}
