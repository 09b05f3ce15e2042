/*
 * Shows a list of categories as rows, each with an optional icon and a name, and slides each row
 * in from the left the first time it is bound while scrolling forward. addCategories swaps in the
 * whole list and redraws it. Tapping a row hands that row's category to the selection listener.
 * When the last row's slide-in ends, the animation listener is told. Both listeners are set by the
 * owner after construction, and the context passed in is used only to load the animation.
 */
package al.neptun.neptunapp.Adapters.CategoriesAdapter;

import al.neptun.neptunapp.Listeners.IAnimationListener;
import al.neptun.neptunapp.Listeners.ICategorySelectionListener;
import al.neptun.neptunapp.Modules.CategoryModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PicassoImageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesHolder> {

    /**
     * Highest position that has already been animated. Starting at -1 lets position 0 animate on
     * its first bind.
     */
    private int lastPosition = -1;
    private ICategorySelectionListener categoryListener;
    private IAnimationListener iAnimationListener;

    private ArrayList<CategoryModel> categories = new ArrayList<>();
    private Context context;

    public CategoriesAdapter(Context context) {
        this.context = context;
    }

    public void setCategoryListener(ICategorySelectionListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public void setAnimationListener(IAnimationListener iAnimationListener) {
        this.iAnimationListener = iAnimationListener;
    }

    @Override
    public CategoriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoriesHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(final CategoriesHolder holder, int position) {
        CategoryModel model = categories.get(position);

        // A null Icon hides the image view, so a recycled holder does not keep showing the
        // previous row's icon.
        if (model.Icon != null) {
            holder.binding.ivCategoryIcon.setVisibility(View.VISIBLE);
            holder.binding.ivCategoryIcon.loadUrl(model.getIcon(), PicassoImageView.ICON_WIDTH);
        } else {
            holder.binding.ivCategoryIcon.setVisibility(View.GONE);
        }

        holder.binding.tvCategoryName.setText(model.Name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // categoryListener is called without a null check, so setCategoryListener must run
                // before any row can be tapped.
                categoryListener.onCategorySelected(categories.get(position));
            }
        });
        setAnimation(holder.itemView, position);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Rows animate only when they pass the furthest position seen so far. After rows 0–4 have
        // appeared, lastPosition is 4, so scrolling back and rebinding row 2 shows it without
        // sliding.
        if (position > lastPosition) {

            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // getItemCount is read when the animation ends. With 5 items, only the row at
                    // position 4 or later triggers onAnimationFinished.
                    if (iAnimationListener != null && position >= getItemCount() - 1) {
                        iAnimationListener.onAnimationFinished();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void addCategories(ArrayList<CategoryModel> categories) {
        // The caller's list reference is kept, not copied. lastPosition is not reset, so rows at
        // positions already seen do not animate again after the swap.
        this.categories = categories;
        this.notifyDataSetChanged();
    }
}
