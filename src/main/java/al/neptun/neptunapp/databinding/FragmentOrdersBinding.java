/*
 * Binds the orders screen layout to typed references for its thirteen required child views, so
 * callers can use fields instead of repeated lookups. Callers either inflate the layout resource
 * or pass an already inflated tree to bind, which checks every child and builds the holder. The
 * root must be a DrawerLayout, which is exposed both through getRoot and through the drawerLayout
 * field. A missing child stops construction with an exception naming that child's resource.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.LayoutPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dueeeke.tablayout.SegmentTabLayout;

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the return type to
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etOrderId;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llDateFrom;

  @NonNull
  public final LinearLayout llDateTo;

  @NonNull
  public final FrameLayout llPage01;

  @NonNull
  public final FrameLayout llPage02;

  @NonNull
  public final LayoutPager lpOrders;

  @NonNull
  public final LinearLayout rightDrawerOrders;

  @NonNull
  public final SegmentTabLayout tlTabs;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views whose lookup
   * succeeded.
   */
  private FragmentOrdersBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etOrderId, @NonNull ImageView ivClear, @NonNull LinearLayout llDateFrom,
      @NonNull LinearLayout llDateTo, @NonNull FrameLayout llPage01,
      @NonNull FrameLayout llPage02, @NonNull LayoutPager lpOrders,
      @NonNull LinearLayout rightDrawerOrders, @NonNull SegmentTabLayout tlTabs,
      @NonNull TextView tvClose, @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etOrderId = etOrderId;
    this.ivClear = ivClear;
    this.llDateFrom = llDateFrom;
    this.llDateTo = llDateTo;
    this.llPage01 = llPage01;
    this.llPage02 = llPage02;
    this.lpOrders = lpOrders;
    this.rightDrawerOrders = rightDrawerOrders;
    this.tlTabs = tlTabs;
    this.tvClose = tvClose;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so the root's layout
    // params are generated from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the error code, with id still holding the lookup that
    // failed.
    missingId: {
      // The cast runs before any child lookup, so a root of another type fails at once with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The lookup order decides which ID is reported when several children are absent. For
      // example, if both ivClear and tvSearch are missing, ivClear is named because it is checked
      // first.
      id = R.id.etOrderId;
      EditText etOrderId = ViewBindings.findChildViewById(rootView, id);
      if (etOrderId == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llDateFrom;
      LinearLayout llDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (llDateFrom == null) {
        break missingId;
      }

      id = R.id.llDateTo;
      LinearLayout llDateTo = ViewBindings.findChildViewById(rootView, id);
      if (llDateTo == null) {
        break missingId;
      }

      id = R.id.llPage01;
      FrameLayout llPage01 = ViewBindings.findChildViewById(rootView, id);
      if (llPage01 == null) {
        break missingId;
      }

      id = R.id.llPage02;
      FrameLayout llPage02 = ViewBindings.findChildViewById(rootView, id);
      if (llPage02 == null) {
        break missingId;
      }

      id = R.id.lpOrders;
      LayoutPager lpOrders = ViewBindings.findChildViewById(rootView, id);
      if (lpOrders == null) {
        break missingId;
      }

      // The resource entry right_drawer_orders is the one bound to the rightDrawerOrders field.
      id = R.id.right_drawer_orders;
      LinearLayout rightDrawerOrders = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawerOrders == null) {
        break missingId;
      }

      id = R.id.tlTabs;
      SegmentTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDateFrom;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentOrdersBinding((DrawerLayout) rootView, drawerLayout, etOrderId, ivClear,
          llDateFrom, llDateTo, llPage01, llPage02, lpOrders, rightDrawerOrders, tlTabs, tvClose,
          tvDateFrom, tvDateTo, tvSearch);
    }
    // Turns the numeric ID into its full resource name, such as a package-qualified id/ivClear, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
