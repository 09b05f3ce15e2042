/*
 * Gives typed access to the item_manufacturer layout, whose only bound child is a CheckBox.
 * inflate creates the views and always ends in bind. bind checks that the CheckBox exists under
 * the root and returns a holder that keeps the root and the box together.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_manufacturer. Every view is a required child of the LinearLayout root.
 */
public final class ItemManufacturerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbManufacturer;

  private ItemManufacturerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbManufacturer) {
    this.rootView = rootView;
    this.cbManufacturer = cbManufacturer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it afterwards, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_manufacturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManufacturerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbManufacturer;
      CheckBox cbManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (cbManufacturer == null) {
        break missingId;
      }

      // The cast makes bind accept only a LinearLayout root; another root type throws
      // ClassCastException.
      return new ItemManufacturerBinding((LinearLayout) rootView, cbManufacturer);
    }
    // Reached only through the break, with id naming the missing CheckBox, which the message then
    // reports by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
