/*
 * Wraps the categories and products screen, whose root is a DrawerLayout holding a search bar with
 * search and scan icons, category and product lists inside a nested scroll view, an empty-products
 * text, a go-to-top button, a FrameLayout and an included footer. bind fills every field from the
 * root, and a binding exists only once all eleven id lookups and the footer's inner check have
 * passed. The root and drawerLayout fields point to the same object.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_categories_and_products. The included footer is held as its own binding.
 */
public final class FragmentCategoriesAndProductsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; the root itself is the drawer, so it needs no lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as the AppCompat SearchView, so the view with this id in the layout must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final FloatingActionButton fabGotoTop;

  /**
   * A nested binding rather than a view; the included footer's root is reached through
   * footer.getRoot().
   */
  @NonNull
  public final FooterViewBinding footer;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final FrameLayout receptorLayout;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollCategoriesAndProducts;

  @NonNull
  public final TextView tvNoProducts;

  private FragmentCategoriesAndProductsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull SearchView etSearch,
      @NonNull FloatingActionButton fabGotoTop, @NonNull FooterViewBinding footer,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchLayout,
      @NonNull FrameLayout receptorLayout, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scrollCategoriesAndProducts,
      @NonNull TextView tvNoProducts) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.fabGotoTop = fabGotoTop;
    this.footer = footer;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llSearchLayout = llSearchLayout;
    this.receptorLayout = receptorLayout;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.scrollCategoriesAndProducts = scrollCategoriesAndProducts;
    this.tvNoProducts = tvNoProducts;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesAndProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the DrawerLayout root without LayoutParams from its layout_
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesAndProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories_and_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesAndProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken directly from the root, so it is set before the block can break and is never the
      // reported missing id; a root of any other type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etSearch;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabGotoTop;
      FloatingActionButton fabGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (fabGotoTop == null) {
        break missingId;
      }

      id = R.id.footer;
      // Kept as a plain View because only FooterViewBinding checks its type and children.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs the footer's own check now, so a footer lacking footerView throws its own
      // NullPointerException before ivScan and the later views are even looked up.
      FooterViewBinding binding_footer = FooterViewBinding.bind(footer);

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearchLayout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.receptorLayout;
      FrameLayout receptorLayout = ViewBindings.findChildViewById(rootView, id);
      if (receptorLayout == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.scrollCategoriesAndProducts;
      NestedScrollView scrollCategoriesAndProducts = ViewBindings.findChildViewById(rootView, id);
      if (scrollCategoriesAndProducts == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      TextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout.
      return new FragmentCategoriesAndProductsBinding((DrawerLayout) rootView, drawerLayout,
          etSearch, fabGotoTop, binding_footer, ivScan, ivSearch, llSearchLayout, receptorLayout,
          rvCategories, rvProducts, scrollCategoriesAndProducts, tvNoProducts);
    }
    // id holds the last value assigned before the break, so a missing ivSearch after ivScan was
    // found gives al.neptun.neptunapp:id/ivSearch in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
