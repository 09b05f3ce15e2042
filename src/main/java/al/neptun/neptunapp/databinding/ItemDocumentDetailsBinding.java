/*
 * Binds one detail line from item_document_details, made up of decimal, description, price and
 * total price text views. bind looks these up under the LinearLayout root in the order tvDecimal,
 * tvDescription, tvPrice, tvTotalPrice, and passes them to the private constructor once all are
 * found. A miss throws with that id's resource name.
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

/**
 * Binds item_document_details. Every view is a required child of the LinearLayout root.
 */
public final class ItemDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are plain TextViews. The binding formats nothing, so any number shown in them
   * is set by the caller.
   */
  @NonNull
  public final TextView tvDecimal;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemDocumentDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDecimal,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice) {
    // Every field is final and assigned once here, so a binding never points at a different view
    // after construction.
    this.rootView = rootView;
    this.tvDecimal = tvDecimal;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned row has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvDecimal;
      TextView tvDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimal == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after four non-null lookups. A root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new ItemDocumentDetailsBinding((LinearLayout) rootView, tvDecimal, tvDescription,
          tvPrice, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
