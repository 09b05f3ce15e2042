/*
 * Inflates or wraps the item_product_service layout and holds a CheckBox, four TextViews and the
 * root ConstraintLayout. The root is stored twice, as rootView and as rlItem, and both refer to
 * the same object. bind looks up the five children by id, and any missing one stops the build with
 * a NullPointerException naming that id. Only after all are found does it call the private
 * constructor. Both inflate overloads go through bind.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * rlItem refers to the same object that getRoot() returns, so changing one changes the other.
   * bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceCurrency;

  @NonNull
  public final TextView tvTitleProductService;

  private ItemProductServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout rlItem,
      @NonNull TextView tvServiceDescription, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceCurrency, @NonNull TextView tvTitleProductService) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rlItem = rlItem;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceCurrency = tvServicePriceCurrency;
    this.tvTitleProductService = tvTitleProductService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the new ConstraintLayout rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_product_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox lookup comes first. rlItem needs no lookup, so its id can never be the one
      // reported by the failure path.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // rlItem is the root layout itself.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tvServiceDescription;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvServicePriceCurrency;
      TextView tvServicePriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitleProductService;
      TextView tvTitleProductService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductService == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once for rlItem and once here. If the root
      // were another type, the earlier cast would already have thrown ClassCastException.
      return new ItemProductServiceBinding((ConstraintLayout) rootView, checkbox, rlItem,
          tvServiceDescription, tvServicePrice, tvServicePriceCurrency, tvTitleProductService);
    }
    // This line runs only after a break. For example, if tvServicePrice is absent, the checkbox
    // and tvServiceDescription were found, id is R.id.tvServicePrice, and the message ends with
    // id/tvServicePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
