/*
 * Gives typed access to the item_offers_pager layout, whose one bound child is a RecyclerView.
 * inflate creates the views and always finishes through bind. bind confirms the RecyclerView is
 * present under the root and returns a holder with the root and the list.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_offers_pager. Every view is a required child of the LinearLayout root.
 */
public final class ItemOffersPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRecycler;

  private ItemOffersPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRecycler) {
    this.rootView = rootView;
    this.gridRecycler = gridRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the layout parameters; addView attaches the
    // view afterwards when asked, and a null parent cannot be attached to.
    View root = inflater.inflate(R.layout.item_offers_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridRecycler;
      RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gridRecycler == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; anything else throws ClassCastException.
      return new ItemOffersPagerBinding((LinearLayout) rootView, gridRecycler);
    }
    // Reached only when the RecyclerView was not found; its resource name then goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
