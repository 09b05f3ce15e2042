/*
 * Inflates or wraps the item_product layout and holds 27 of its child views, plus the root
 * LinearLayout, in public final fields. The fields cover image views, nested LinearLayouts and
 * many TextViews. Both inflate overloads pass the new view to bind, which looks up every id in
 * turn and calls the private constructor only when all of them resolve. Otherwise it throws a
 * NullPointerException naming the first id it could not find. After that, callers work only with
 * the fields. They change texts, images and visibility there, then add getRoot() to a list or
 * parent.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed TextView, so the view at this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ImageView ivAddWishList;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  /**
   * ivProduct, ivPromoImage and ivWebPromotionImage use the app's PicassoImageView type. bind
   * casts the found views to that type, so the layout must place that class at each of these ids.
   */
  @NonNull
  public final PicassoImageView ivProduct;

  @NonNull
  public final PicassoImageView ivPromoImage;

  @NonNull
  public final PicassoImageView ivWebPromotionImage;

  /**
   * The four LinearLayout fields are looked up like the leaf views. A layout that lacks one of
   * these containers therefore fails bind just as a missing TextView would.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountPrice;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llWebShopPrice;

  /**
   * Field declarations, constructor parameters and bind lookups all follow the same alphabetical
   * order. Keeping the three in step matters because the constructor takes 28 positional
   * arguments, many of the same type, so swapping two of them would still compile.
   */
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
  public final TextView tvQuantity;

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

  @NonNull
  public final TextView tvWebShopCurrency;

  @NonNull
  public final TextView tvWebShopName;

  @NonNull
  public final TextView tvWebShopPrice;

  /**
   * The constructor is private, so instances come only from bind once all 27 lookups succeed. The
   * argument order here must match the call at the end of bind.
   */
  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetails,
      @NonNull ImageView ivAddWishList, @NonNull ImageView ivCart, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull PicassoImageView ivProduct,
      @NonNull PicassoImageView ivPromoImage, @NonNull PicassoImageView ivWebPromotionImage,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDiscountPrice,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llWebShopPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountPriceCurrency, @NonNull TextView tvDiscountPriceName,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity, @NonNull TextView tvRatePrice,
      @NonNull TextView tvRatePriceCurrency, @NonNull TextView tvRatePriceName,
      @NonNull TextView tvRegularPrice, @NonNull TextView tvRegularPriceCurrency,
      @NonNull TextView tvRegularPriceName, @NonNull TextView tvWebShopCurrency,
      @NonNull TextView tvWebShopName, @NonNull TextView tvWebShopPrice) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivAddWishList = ivAddWishList;
    this.ivCart = ivCart;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProduct = ivProduct;
    this.ivPromoImage = ivPromoImage;
    this.ivWebPromotionImage = ivWebPromotionImage;
    this.llDiscount = llDiscount;
    this.llDiscountPrice = llDiscountPrice;
    this.llQuantity = llQuantity;
    this.llWebShopPrice = llWebShopPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceCurrency = tvDiscountPriceCurrency;
    this.tvDiscountPriceName = tvDiscountPriceName;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvRatePrice = tvRatePrice;
    this.tvRatePriceCurrency = tvRatePriceCurrency;
    this.tvRatePriceName = tvRatePriceName;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularPriceCurrency = tvRegularPriceCurrency;
    this.tvRegularPriceName = tvRegularPriceName;
    this.tvWebShopCurrency = tvWebShopCurrency;
    this.tvWebShopName = tvWebShopName;
    this.tvWebShopPrice = tvWebShopPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent. The root's own layout_ attributes then have nothing to
   * resolve against and are dropped, so call the three-argument form when the row goes into a
   * container.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent. parent still
    // supplies the layout params, and attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // The block runs 27 lookups in field order and exits at the first null. id then names that
    // view, and every lookup after it is skipped.
    missingId: {
      id = R.id.btnDetails;
      // findChildViewById infers its return type from this assignment. A view of the wrong class
      // at the right id therefore throws ClassCastException on this line, not the missing-id
      // error.
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.ivAddWishList;
      ImageView ivAddWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWishList == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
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

      id = R.id.ivProduct;
      PicassoImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivPromoImage;
      PicassoImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      id = R.id.ivWebPromotionImage;
      PicassoImageView ivWebPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWebPromotionImage == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llDiscountPrice;
      LinearLayout llDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountPrice == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llWebShopPrice;
      LinearLayout llWebShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (llWebShopPrice == null) {
        break missingId;
      }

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

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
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

      id = R.id.tvWebShopCurrency;
      TextView tvWebShopCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWebShopCurrency == null) {
        break missingId;
      }

      id = R.id.tvWebShopName;
      TextView tvWebShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvWebShopName == null) {
        break missingId;
      }

      id = R.id.tvWebShopPrice;
      TextView tvWebShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWebShopPrice == null) {
        break missingId;
      }

      // This point is reached only when all 27 views are found. The root cast needs item_product's
      // top view to be a LinearLayout.
      return new ItemProductBinding((LinearLayout) rootView, btnDetails, ivAddWishList, ivCart,
          ivMinus, ivPlus, ivProduct, ivPromoImage, ivWebPromotionImage, llDiscount, llDiscountPrice,
          llQuantity, llWebShopPrice, tvDiscount, tvDiscountPrice, tvDiscountPriceCurrency,
          tvDiscountPriceName, tvProductName, tvQuantity, tvRatePrice, tvRatePriceCurrency,
          tvRatePriceName, tvRegularPrice, tvRegularPriceCurrency, tvRegularPriceName,
          tvWebShopCurrency, tvWebShopName, tvWebShopPrice);
    }
    // Suppose tvWebShopPrice is the only view absent. All 26 earlier lookups pass, id stays
    // R.id.tvWebShopPrice, and the message ends with id/tvWebShopPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
