/*
 * Wraps the fragment_order_list layout: inflate creates the tree and passes its root to bind. bind
 * finds the included footer, a RecyclerView, a SwipeRefreshLayout and a TextView by id. The footer
 * view is turned into a FooterViewBinding right after it is found, so the result exposes it
 * through that nested binding. If any lookup returns null, bind throws with the name of that id;
 * otherwise it returns a binding over the RelativeLayout root.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_order_list. The included footer is held as its own binding.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under the footer id, not the raw view itself.
   */
  @NonNull
  public final FooterViewBinding footer;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoItems;

  private FragmentOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterViewBinding footer, @NonNull RecyclerView rvOrders,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoItems) {
    this.rootView = rootView;
    this.footer = footer;
    this.rvOrders = rvOrders;
    this.swipeRefresh = swipeRefresh;
    this.tvNoItems = tvNoItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs. addView
    // attaches it afterwards and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Built before the later lookups, so FooterViewBinding.bind runs even when a later view
      // turns out to be missing; anything it throws passes straight out of this method.
      FooterViewBinding binding_footer = FooterViewBinding.bind(footer);

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoItems;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout root to be of that type.
      return new FragmentOrderListBinding((RelativeLayout) rootView, binding_footer, rvOrders,
          swipeRefresh, tvNoItems);
    }
    // For instance, with footer and rvOrders present but swipeRefresh absent, id still holds
    // swipeRefresh's id here, and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
