/*
 * Binds a delivery option row from item_delivery_method, holding a Switch and a shipping text view
 * as final fields beside the LinearLayout root. Both inflate overloads end in bind, which checks
 * swDelivery and then tvShippingText and throws for the first one not found.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_delivery_method. Every view is a required child of the LinearLayout root.
 */
public final class ItemDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.Switch, so the view with this id must be that widget or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Switch swDelivery;

  @NonNull
  public final TextView tvShippingText;

  private ItemDeliveryMethodBinding(@NonNull LinearLayout rootView, @NonNull Switch swDelivery,
      @NonNull TextView tvShippingText) {
    this.rootView = rootView;
    this.swDelivery = swDelivery;
    this.tvShippingText = tvShippingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater returns the inflated root itself, which is what
    // bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.item_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.swDelivery;
      Switch swDelivery = ViewBindings.findChildViewById(rootView, id);
      if (swDelivery == null) {
        break missingId;
      }

      id = R.id.tvShippingText;
      TextView tvShippingText = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingText == null) {
        break missingId;
      }

      return new ItemDeliveryMethodBinding((LinearLayout) rootView, swDelivery, tvShippingText);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the id has no entry in
    // rootView's resources, and that exception would then replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
