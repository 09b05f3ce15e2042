/*
 * Wraps one offer page layout: a LinearLayout root with a product image and a promo image of the
 * app's PicassoImageView type, a product name, TextViews for regular, rate and discount prices
 * with their name and currency labels, a discount text, two LinearLayout containers and a
 * separator view. Inflating leads into bind, which looks up all sixteen children by id from the
 * root in field order and throws on the first one absent. The binding is built in one constructor
 * call only after every lookup succeeds, so each field is non-null for the life of the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_offers_pager. Every view is a required child of the LinearLayout root.
 */
public final class FragmentOffersPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with the same typed lookup as the TextViews, so the layout must declare this id with
   * PicassoImageView or a subclass, else the assignment throws ClassCastException.
   */
  @NonNull
  public final PicassoImageView ivProduct;

  @NonNull
  public final PicassoImageView ivPromoImage;

  /**
   * llDiscount and llDiscountPrice are both LinearLayouts; the TextViews are resolved from the
   * root, not from these containers.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountPrice;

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
   * Kept as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Takes all sixteen children in the order bind finds them; only bind calls it, so no instance
   * exists with a view left out.
   */
  private FragmentOffersPagerBinding(@NonNull LinearLayout rootView,
      @NonNull PicassoImageView ivProduct, @NonNull PicassoImageView ivPromoImage,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDiscountPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountPriceCurrency, @NonNull TextView tvDiscountPriceName,
      @NonNull TextView tvProductName, @NonNull TextView tvRatePrice,
      @NonNull TextView tvRatePriceCurrency, @NonNull TextView tvRatePriceName,
      @NonNull TextView tvRegularPrice, @NonNull TextView tvRegularPriceCurrency,
      @NonNull TextView tvRegularPriceName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivPromoImage = ivPromoImage;
    this.llDiscount = llDiscount;
    this.llDiscountPrice = llDiscountPrice;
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
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because an attaching inflate would return parent
    // and bind would then search and cast parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_offers_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivProduct;
      // Each step assigns id before searching, so when a search fails id already names the view
      // that was not found.
      PicassoImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivPromoImage;
      PicassoImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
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

      // tvProductName comes after the discount views, so a layout missing both it and any discount
      // view reports the discount id.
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

      // Last lookup, so it runs only after the fifteen earlier views were all found.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView is cast only here; a root that is not a LinearLayout passes all sixteen lookups
      // and then throws ClassCastException.
      return new FragmentOffersPagerBinding((LinearLayout) rootView, ivProduct, ivPromoImage,
          llDiscount, llDiscountPrice, tvDiscount, tvDiscountPrice, tvDiscountPriceCurrency,
          tvDiscountPriceName, tvProductName, tvRatePrice, tvRatePriceCurrency, tvRatePriceName,
          tvRegularPrice, tvRegularPriceCurrency, tvRegularPriceName, vSeparator);
    }
    // Reports one id only: a page missing tvDiscount and tvProductName names tvDiscount, as
    // al.neptun.neptunapp:id/tvDiscount, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
