/*
 * Holds typed references to the views of the item_promotion layout: the root LinearLayout, two
 * AppCompatButton views, a PicassoImageView, a plain View and a TextView. Both inflate overloads
 * turn the layout into a view tree and pass its root to bind. bind finds each child by id and
 * calls the private constructor only after every lookup succeeds, so a returned object has no null
 * field. A missing child makes bind throw instead of returning.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeaflet;

  @NonNull
  public final AppCompatButton btnOffer;

  @NonNull
  public final PicassoImageView ivPromotion;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvPromotionName;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all five
   * lookups have found a view.
   */
  private ItemPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLeaflet, @NonNull AppCompatButton btnOffer,
      @NonNull PicassoImageView ivPromotion, @NonNull View shadow,
      @NonNull TextView tvPromotionName) {
    this.rootView = rootView;
    this.btnLeaflet = btnLeaflet;
    this.btnOffer = btnOffer;
    this.ivPromotion = ivPromotion;
    this.shadow = shadow;
    this.tvPromotionName = tvPromotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than the View the interface declares, so callers can
    // use layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is always false here; the view
    // is added by hand below. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so after a break id names the view that was
    // not found. If both btnOffer and shadow are absent, the message names btnOffer, because it is
    // checked first.
    missingId: {
      id = R.id.btnLeaflet;
      AppCompatButton btnLeaflet = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaflet == null) {
        break missingId;
      }

      id = R.id.btnOffer;
      AppCompatButton btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      PicassoImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      TextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view exception.
      return new ItemPromotionBinding((LinearLayout) rootView, btnLeaflet, btnOffer, ivPromotion,
          shadow, tvPromotionName);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
