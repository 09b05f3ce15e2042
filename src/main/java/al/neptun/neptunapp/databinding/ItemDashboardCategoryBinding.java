/*
 * Binds the dashboard category tile, whose image view of type PicassoImageView and name text view
 * are found by id under the item_dashboard_category root. Inflation always goes through bind, so a
 * caller either gets a binding with both views or an exception.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PicassoImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_dashboard_category. Every view is a required child of the LinearLayout root.
 */
public final class ItemDashboardCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PicassoImageView, so the view with this id must be that class or a subclass.
   * findChildViewById is generic, and a mismatch shows up as ClassCastException where bind assigns
   * its result.
   */
  @NonNull
  public final PicassoImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  private ItemDashboardCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull PicassoImageView ivCategoryImage, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, after inflation,
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.item_dashboard_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order affects only the error: the image id is checked before the name id, so it is the
    // one reported if both are missing.
    missingId: {
      id = R.id.ivCategoryImage;
      PicassoImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemDashboardCategoryBinding((LinearLayout) rootView, ivCategoryImage,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
