/*
 * Holds typed references to the views of the item_shop layout: four TextViews and the root
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind looks up each text
 * view by id in a fixed order, throws on the first one missing, and otherwise calls the private
 * constructor, so all fields of a returned object are non-null.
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

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNo;

  @NonNull
  public final TextView tvShopYes;

  /**
   * All four children share the TextView type, so swapped arguments in the call from bind would
   * still compile and bind text to the wrong view. That call's order must match this list.
   */
  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName, @NonNull TextView tvShopNo, @NonNull TextView tvShopYes) {
    this.rootView = rootView;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopNo = tvShopNo;
    this.tvShopYes = tvShopYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the view that
    // failed. If both tvShopName and tvShopYes are absent, the message names tvShopName, because
    // it is checked earlier.
    missingId: {
      id = R.id.tvShopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNo;
      TextView tvShopNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNo == null) {
        break missingId;
      }

      id = R.id.tvShopYes;
      TextView tvShopYes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemShopBinding((LinearLayout) rootView, tvShopAddress, tvShopName, tvShopNo,
          tvShopYes);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
