/*
 * Holds the one TextView of item_active_shop together with its root. inflate builds the item tree,
 * and bind finds tvActiveShopName by id, returning the binding or throwing with that id's name.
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
 * Binds item_active_shop. Every view is a required child of the LinearLayout root.
 */
public final class ItemActiveShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActiveShopName;

  private ItemActiveShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActiveShopName) {
    this.rootView = rootView;
    this.tvActiveShopName = tvActiveShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets a caller pass a parent, which supplies layout params for the root
   * even when the root is not attached.
   */
  @NonNull
  public static ItemActiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the item's root; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_active_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvActiveShopName;
      TextView tvActiveShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveShopName == null) {
        break missingId;
      }

      // Requires the item's root to be a LinearLayout.
      return new ItemActiveShopBinding((LinearLayout) rootView, tvActiveShopName);
    }
    // Only tvActiveShopName's id can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
