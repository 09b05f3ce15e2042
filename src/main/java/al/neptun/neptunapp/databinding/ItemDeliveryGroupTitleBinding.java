/*
 * Provides the title text view of the item_delivery_group_title layout as a final field of a
 * binding whose root is a LinearLayout. The only constructor is private, so bind is the one place
 * that creates instances, after confirming tvDeliveryTitle exists under the root.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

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
 * Binds item_delivery_group_title. Every view is a required child of the LinearLayout root.
 */
public final class ItemDeliveryGroupTitleBinding implements ViewBinding {
  /**
   * getRoot returns this same object on every call; apart from it and the title view, the binding
   * holds no state.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryTitle;

  private ItemDeliveryGroupTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryTitle) {
    this.rootView = rootView;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called on the newly inflated view. bind can also be called directly on a view inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryGroupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      // Nothing is copied: the returned binding refers to the actual views inside rootView.
      return new ItemDeliveryGroupTitleBinding((LinearLayout) rootView, tvDeliveryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
