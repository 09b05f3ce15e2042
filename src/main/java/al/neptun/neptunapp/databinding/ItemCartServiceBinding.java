/*
 * Binds item_cart_service, an ImageView and two TextViews, to typed fields. inflate builds the row
 * tree, and bind finds ivDelete, tvCartServiceName and tvServicePriceCurrency in that order. It
 * throws with the first missing id's name or returns a binding over all three.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_cart_service. Every view is a required child of the LinearLayout root.
 */
public final class ItemCartServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCartServiceName;

  @NonNull
  public final TextView tvServicePriceCurrency;

  /**
   * Only bind calls this, once all three lookups are non-null.
   */
  private ItemCartServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvCartServiceName, @NonNull TextView tvServicePriceCurrency) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCartServiceName = tvCartServiceName;
    this.tvServicePriceCurrency = tvServicePriceCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row root rather than the parent; the addView step needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with ivDelete present and tvCartServiceName absent, id holds tvCartServiceName's id
    // when the block is left, and tvServicePriceCurrency is not checked.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCartServiceName;
      TextView tvCartServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartServiceName == null) {
        break missingId;
      }

      id = R.id.tvServicePriceCurrency;
      TextView tvServicePriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePriceCurrency == null) {
        break missingId;
      }

      // The row root must be a LinearLayout for this cast to succeed.
      return new ItemCartServiceBinding((LinearLayout) rootView, ivDelete, tvCartServiceName,
          tvServicePriceCurrency);
    }
    // Reached only by a break, so id names exactly the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
