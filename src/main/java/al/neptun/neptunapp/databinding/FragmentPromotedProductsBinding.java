/*
 * Binds the promoted-products layout, whose root is a DrawerLayout: inflate builds the tree from
 * R.layout.fragment_promoted_products, and bind looks up each required id, throwing a
 * NullPointerException that names the first one missing. One child is an included layout, which is
 * wrapped in its own FooterViewBinding rather than kept as a View. The root is exposed twice, once
 * through getRoot and once as the drawerLayout field.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPromotedProductsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the very same object as rootView; bind casts the root once for this field and again for
   * the constructor's first argument.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabGotoTop;

  /**
   * A nested binding rather than a View; the footer's own views are reached through it, and its
   * root is the view found under R.id.footer.
   */
  @NonNull
  public final FooterViewBinding footer;

  @NonNull
  public final FrameLayout receptorLayout;

  /**
   * The field name is camel case while the layout id is right_drawer_products; bind maps the one
   * to the other.
   */
  @NonNull
  public final LinearLayout rightDrawerProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvNoProducts;

  private FragmentPromotedProductsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabGotoTop,
      @NonNull FooterViewBinding footer, @NonNull FrameLayout receptorLayout,
      @NonNull LinearLayout rightDrawerProducts, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvNoProducts) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabGotoTop = fabGotoTop;
    this.footer = footer;
    this.receptorLayout = receptorLayout;
    this.rightDrawerProducts = rightDrawerProducts;
    this.rvProducts = rvProducts;
    this.tvNoProducts = tvNoProducts;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the profile binding, attaching is forced off here and done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promoted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotedProductsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // No lookup is needed for the drawer because the root itself is cast. A root that is not a
      // DrawerLayout therefore throws a ClassCastException before any id is checked, unlike the
      // profile binding, where that cast comes last.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fabGotoTop;
      FloatingActionButton fabGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (fabGotoTop == null) {
        break missingId;
      }

      id = R.id.footer;
      // Kept as a plain View because it is the root of an included layout; this step only checks
      // that it is present.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The found view is bound at once, so any exception thrown inside FooterViewBinding.bind
      // propagates from here and does not go through the missingId exit.
      FooterViewBinding binding_footer = FooterViewBinding.bind(footer);

      id = R.id.receptorLayout;
      FrameLayout receptorLayout = ViewBindings.findChildViewById(rootView, id);
      if (receptorLayout == null) {
        break missingId;
      }

      id = R.id.right_drawer_products;
      LinearLayout rightDrawerProducts = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawerProducts == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      TextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      return new FragmentPromotedProductsBinding((DrawerLayout) rootView, drawerLayout, fabGotoTop,
          binding_footer, receptorLayout, rightDrawerProducts, rvProducts, tvNoProducts);
    }
    // The id left over from the last failed lookup is turned into its resource name for the
    // message, as in the profile binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
