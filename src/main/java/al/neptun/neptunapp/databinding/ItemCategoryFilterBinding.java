/*
 * Wraps the item_category_filter row, whose single required child is a checkbox, in an object with
 * a final cbCategory field. Inflation and binding share one path: both inflate overloads end in
 * bind, which either returns a complete instance or throws naming the missing id.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_category_filter. Every view is a required child of the LinearLayout root.
 */
public final class ItemCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This always refers to a view that was found, since bind builds the instance only after its
   * lookup succeeds.
   */
  @NonNull
  public final CheckBox cbCategory;

  private ItemCategoryFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCategory) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_filter, parent, false);
    // The view is added before bind runs, so if bind then throws, parent is left holding the
    // unbound row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbCategory;
      CheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      // The cast comes after the lookup. A root that has the checkbox but is not a LinearLayout
      // fails with ClassCastException, not with the missing-id message.
      return new ItemCategoryFilterBinding((LinearLayout) rootView, cbCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
