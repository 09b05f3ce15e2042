/*
 * Holds typed references to the views of the item_recommended_product layout: sixteen children
 * found by id, plus the root LinearLayout, which is also exposed as llItem. inflate builds the
 * view tree and hands its root to bind. bind checks each child in a fixed order and throws on the
 * first one it cannot find. Only when all are present does it call the private constructor, so
 * every field of a returned object is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The text views form three sets of price, currency and name views, one set each for discount,
 * rate and regular prices, plus tvDiscount and tvProductName.
 */
public final class ItemRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDetails;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final PicassoImageView ivProduct;

  /**
   * llDiscount and llDiscountPrice are LinearLayouts found below the root, unlike llItem.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountPrice;

  /**
   * llItem refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceCurrency;

  @NonNull
  public final TextView tvDiscountPriceName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRatePrice;

  @NonNull
  public final TextView tvRatePriceCurrency;

  @NonNull
  public final TextView tvRatePriceName;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvRegularPriceCurrency;

  @NonNull
  public final TextView tvRegularPriceName;

  /**
   * Private, so instances come only from bind after all of its checks. Most neighbouring
   * parameters share the TextView type, so two swapped arguments in the call from bind would still
   * compile and silently bind the wrong views. The argument order there must therefore match this
   * list exactly.
   */
  private ItemRecommendedProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDetails, @NonNull ImageView ivCart,
      @NonNull PicassoImageView ivProduct, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llDiscountPrice, @NonNull LinearLayout llItem,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountPriceCurrency, @NonNull TextView tvDiscountPriceName,
      @NonNull TextView tvProductName, @NonNull TextView tvRatePrice,
      @NonNull TextView tvRatePriceCurrency, @NonNull TextView tvRatePriceName,
      @NonNull TextView tvRegularPrice, @NonNull TextView tvRegularPriceCurrency,
      @NonNull TextView tvRegularPriceName) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivCart = ivCart;
    this.ivProduct = ivProduct;
    this.llDiscount = llDiscount;
    this.llDiscountPrice = llDiscountPrice;
    this.llItem = llItem;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceCurrency = tvDiscountPriceCurrency;
    this.tvDiscountPriceName = tvDiscountPriceName;
    this.tvProductName = tvProductName;
    this.tvRatePrice = tvRatePrice;
    this.tvRatePriceCurrency = tvRatePriceCurrency;
    this.tvRatePriceName = tvRatePriceName;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularPriceCurrency = tvRegularPriceCurrency;
    this.tvRegularPriceName = tvRegularPriceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is always false here; the view is
    // added by hand below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step writes its id into id before searching, so a break leaves id naming the view that
    // failed. If both tvRatePrice and tvRegularPrice are absent, the message names tvRatePrice,
    // because it comes earlier in the sequence.
    missingId: {
      id = R.id.btnDetails;
      AppCompatButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      PicassoImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      // The lookup's result type follows the local variable. If the view with this id is not a
      // LinearLayout, the assignment throws ClassCastException instead of reaching the null check.
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llDiscountPrice;
      LinearLayout llDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountPrice == null) {
        break missingId;
      }

      // llItem is the root itself, taken by cast because findChildViewById only searches the views
      // beneath rootView and could never return the root.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceCurrency;
      TextView tvDiscountPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceName;
      TextView tvDiscountPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRatePrice;
      TextView tvRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePrice == null) {
        break missingId;
      }

      id = R.id.tvRatePriceCurrency;
      TextView tvRatePriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvRatePriceName;
      TextView tvRatePriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePriceName == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularPriceCurrency;
      TextView tvRegularPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvRegularPriceName;
      TextView tvRegularPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceName == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The first argument and llItem are the same
      // root view.
      return new ItemRecommendedProductBinding((LinearLayout) rootView, btnDetails, ivCart, ivProduct,
          llDiscount, llDiscountPrice, llItem, tvDiscount, tvDiscountPrice, tvDiscountPriceCurrency,
          tvDiscountPriceName, tvProductName, tvRatePrice, tvRatePriceCurrency, tvRatePriceName,
          tvRegularPrice, tvRegularPriceCurrency, tvRegularPriceName);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
