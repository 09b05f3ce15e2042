/*
 * Wraps the cart fragment layout: a RelativeLayout root holding the cart item list, a text for an
 * empty cart, and a checkout area with a price label and a checkout button. Both inflate overloads
 * end in bind, which fetches the five children by id and either returns a binding holding them all
 * or throws, so a caller never gets a partly filled binding. The fields are final and fixed at
 * construction.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_cart. Every view is a required child of the RelativeLayout root.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckout;

  /**
   * The checkout area container; btnCheckout and checkoutPrice are found by searching from the
   * root, not from inside this layout.
   */
  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView tvNoCartItems;

  private FragmentCartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCheckout, @NonNull LinearLayout checkoutLayout,
      @NonNull TextView checkoutPrice, @NonNull RecyclerView rvCartItems,
      @NonNull TextView tvNoCartItems) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.checkoutLayout = checkoutLayout;
    this.checkoutPrice = checkoutPrice;
    this.rvCartItems = rvCartItems;
    this.tvNoCartItems = tvNoCartItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, which suits callers that add
    // the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because an attaching inflate returns parent instead of the
    // layout root, and bind would then cast and search the wrong view; a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCheckout;
      AppCompatButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.checkoutLayout;
      LinearLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.checkoutPrice;
      TextView checkoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPrice == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.tvNoCartItems;
      TextView tvNoCartItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCartItems == null) {
        break missingId;
      }

      return new FragmentCartBinding((RelativeLayout) rootView, btnCheckout, checkoutLayout,
          checkoutPrice, rvCartItems, tvNoCartItems);
    }
    // With the lookup order btnCheckout, checkoutLayout, checkoutPrice, rvCartItems,
    // tvNoCartItems, a layout lacking only the last two reports rvCartItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
