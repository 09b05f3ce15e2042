/*
 * Binds item_cart, whose root holds a PicassoImageView, three ImageViews and four TextViews.
 * inflate creates the row's view tree, and bind looks the eight views up in a fixed order:
 * ivCartItemImage, ivDelete, ivMinus, ivPlus, tvCartItemName, tvPriceCurrency, tvPriceDisclaimer,
 * tvQuantity. The first lookup that returns null stops the search and bind throws with that id's
 * name. With all eight found, it returns a binding holding each one as a final field.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PicassoImageView;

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
 * Binds item_cart. Every view is a required child of the LinearLayout root.
 */
public final class ItemCartBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns this same view on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PicassoImageView, so the view under this id must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PicassoImageView ivCartItemImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCartItemName;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvPriceDisclaimer;

  @NonNull
  public final TextView tvQuantity;

  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull PicassoImageView ivCartItemImage,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull TextView tvCartItemName, @NonNull TextView tvPriceCurrency,
      @NonNull TextView tvPriceDisclaimer, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivCartItemImage = ivCartItemImage;
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvCartItemName = tvCartItemName;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceDisclaimer = tvPriceDisclaimer;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated on its own, without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the row root, which bind needs. Attachment, if asked
    // for, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: ivCartItemImage through ivPlus are found but tvCartItemName is missing. id becomes
    // tvCartItemName's id, the fifth check breaks out, and the three remaining TextViews are never
    // looked up.
    missingId: {
      id = R.id.ivCartItemImage;
      PicassoImageView ivCartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCartItemImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvCartItemName;
      TextView tvCartItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemName == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvPriceDisclaimer;
      TextView tvPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown in place of the
      // missing-view message.
      return new ItemCartBinding((LinearLayout) rootView, ivCartItemImage, ivDelete, ivMinus,
          ivPlus, tvCartItemName, tvPriceCurrency, tvPriceDisclaimer, tvQuantity);
    }
    // getResourceName returns the package:type/entry name of the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
