/*
 * Binds fragment_experimental_categories. inflate builds the view tree and passes its root to
 * bind, which requires the root to be a DrawerLayout and then finds nine child views by id before
 * constructing the instance. The root serves as both rootView and drawerLayout. The first absent
 * id in lookup order stops binding with a NullPointerException naming that id.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentExperimentalCategoriesBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as an appcompat SearchView, not an EditText; bind assigns the found view to that type.
   */
  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final FloatingActionButton fabGotoTop;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final FrameLayout receptorLayout;

  /**
   * Filled from the id right_drawer_categories; the field takes the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout rightDrawerCategories;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvNoProducts;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentExperimentalCategoriesBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull SearchView etSearch,
      @NonNull FloatingActionButton fabGotoTop, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchLayout,
      @NonNull FrameLayout receptorLayout, @NonNull LinearLayout rightDrawerCategories,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvNoProducts) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.fabGotoTop = fabGotoTop;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llSearchLayout = llSearchLayout;
    this.receptorLayout = receptorLayout;
    this.rightDrawerCategories = rightDrawerCategories;
    this.rvCategories = rvCategories;
    this.tvNoProducts = tvNoProducts;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperimentalCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperimentalCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. The optional
    // addView then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_experimental_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperimentalCategoriesBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when a break occurs it names the view that was
    // missing.
    int id;
    missingId: {
      // Runs before any lookup: a top view other than DrawerLayout throws ClassCastException at
      // once, ahead of any missing-id check.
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

      // The one lookup whose id name differs in form from its field; an error here reports
      // right_drawer_categories.
      id = R.id.right_drawer_categories;
      LinearLayout rightDrawerCategories = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawerCategories == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      TextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      return new FragmentExperimentalCategoriesBinding((DrawerLayout) rootView, drawerLayout,
          etSearch, fabGotoTop, ivScan, ivSearch, llSearchLayout, receptorLayout,
          rightDrawerCategories, rvCategories, tvNoProducts);
    }
    // Error path reached only by a break. getResourceName gives the full package:id/entry name,
    // which ends in id/tvNoProducts if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
