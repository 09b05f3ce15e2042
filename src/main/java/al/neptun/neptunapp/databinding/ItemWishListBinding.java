/*
 * Binds the item_wish_list layout to typed references for its LinearLayout root and seventeen
 * child views, so callers read views through fields instead of repeated id lookups. Control runs
 * inflate → bind → private constructor: inflate builds the view tree, bind finds each required
 * child by id in a fixed order, and the constructor stores them in final fields. A binding holds
 * these view references and no other state. If any child is absent, bind throws rather than return
 * a partly filled binding.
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

public final class ItemWishListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which returns the same LinearLayout that bind
   * received as its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Declared as PicassoImageView, so a view of another class under this id fails with a
   * ClassCastException at the assignment in bind rather than coming back as null.
   */
  @NonNull
  public final PicassoImageView ivProduct;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llDiscountPrice;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final TextView tvAddDate;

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
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvRegularPriceCurrency;

  @NonNull
  public final TextView tvRegularPriceName;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling; the constructor itself checks nothing.
   */
  private ItemWishListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetails,
      @NonNull ImageView ivCart, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull PicassoImageView ivProduct, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llDiscountPrice, @NonNull LinearLayout llQuantity,
      @NonNull TextView tvAddDate, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountPriceCurrency, @NonNull TextView tvDiscountPriceName,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity, @NonNull TextView tvRegularPrice,
      @NonNull TextView tvRegularPriceCurrency, @NonNull TextView tvRegularPriceName) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivCart = ivCart;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProduct = ivProduct;
    this.ivRemove = ivRemove;
    this.llDiscountPrice = llDiscountPrice;
    this.llQuantity = llQuantity;
    this.tvAddDate = tvAddDate;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceCurrency = tvDiscountPriceCurrency;
    this.tvDiscountPriceName = tvDiscountPriceName;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularPriceCurrency = tvRegularPriceCurrency;
    this.tvRegularPriceName = tvRegularPriceName;
  }

  /**
   * Returns the top of the view tree; all seventeen field views were found under this object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so inflate returns the layout's
    // own root, with layout params from parent when one is given; bind needs that root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate; rootView must be a LinearLayout, or the
   * cast in the constructor call fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ItemWishListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The lookup order fixes which view is reported when several are missing. Example: if
    // btnDetails, ivCart and ivMinus are found but ivPlus is not, id holds R.id.ivPlus at the
    // break, ivProduct and the later views are never searched, and the message names ivPlus.
    missingId: {
      id = R.id.btnDetails;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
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

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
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

      id = R.id.tvAddDate;
      TextView tvAddDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDate == null) {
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

      // Reached only when all seventeen lookups returned non-null, so every field of the binding
      // is set.
      return new ItemWishListBinding((LinearLayout) rootView, btnDetails, ivCart, ivMinus, ivPlus,
          ivProduct, ivRemove, llDiscountPrice, llQuantity, tvAddDate, tvDiscountPrice,
          tvDiscountPriceCurrency, tvDiscountPriceName, tvProductName, tvQuantity, tvRegularPrice,
          tvRegularPriceCurrency, tvRegularPriceName);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of giving
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException and not caught here, so a tree lacking a required view
    // fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
