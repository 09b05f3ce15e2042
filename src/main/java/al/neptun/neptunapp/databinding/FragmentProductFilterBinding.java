/*
 * Binds the product filter layout, whose root is a NestedScrollView, to typed fields for its
 * thirteen required children, including the price range seekbar and three RecyclerViews. Inflation
 * goes through the inflate methods to bind, which checks every child before building the holder.
 * The first absent child stops construction with a NullPointerException naming its resource.
 * Unlike the orders binding, the root is not stored in a separate public field.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public final class FragmentProductFilterBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llAdvancedSearch;

  @NonNull
  public final LinearLayout llBrands;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llPriceSeekBar;

  @NonNull
  public final CrystalRangeSeekbar rsbPrice;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvManufacturers;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentProductFilterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClear,
      @NonNull LinearLayout llAdvancedSearch, @NonNull LinearLayout llBrands,
      @NonNull LinearLayout llCategories, @NonNull LinearLayout llPriceSeekBar,
      @NonNull CrystalRangeSeekbar rsbPrice, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvFeatures, @NonNull RecyclerView rvManufacturers,
      @NonNull TextView tvClose, @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.llAdvancedSearch = llAdvancedSearch;
    this.llBrands = llBrands;
    this.llCategories = llCategories;
    this.llPriceSeekBar = llPriceSeekBar;
    this.rsbPrice = rsbPrice;
    this.rvCategories = rvCategories;
    this.rvFeatures = rvFeatures;
    this.rvManufacturers = rvManufacturers;
    this.tvClose = tvClose;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container-derived layout params and is not added anywhere.
   */
  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and uses parent only to generate layout params. If attaching is
    // requested, the step below does it.
    View root = inflater.inflate(R.layout.fragment_product_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    // Runs the same checks on a freshly inflated tree as on a tree passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the failed lookup, skipping the constructor call.
    missingId: {
      // The lookup order sets which child is reported. If llBrands and rvFeatures are both absent,
      // llBrands is named because it comes earlier.
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llAdvancedSearch;
      LinearLayout llAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.llBrands;
      LinearLayout llBrands = ViewBindings.findChildViewById(rootView, id);
      if (llBrands == null) {
        break missingId;
      }

      id = R.id.llCategories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.llPriceSeekBar;
      LinearLayout llPriceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSeekBar == null) {
        break missingId;
      }

      id = R.id.rsbPrice;
      // The field gets the seekbar type from the declared local, so a view with this ID of another
      // type fails at assignment rather than returning null.
      CrystalRangeSeekbar rsbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rsbPrice == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rvManufacturers;
      RecyclerView rvManufacturers = ViewBindings.findChildViewById(rootView, id);
      if (rvManufacturers == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMaxPrice;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed. A root of the wrong type
      // therefore passes every child check and then throws ClassCastException.
      return new FragmentProductFilterBinding((NestedScrollView) rootView, ivClear,
          llAdvancedSearch, llBrands, llCategories, llPriceSeekBar, rsbPrice, rvCategories,
          rvFeatures, rvManufacturers, tvClose, tvMaxPrice, tvMinPrice, tvSearch);
    }
    // Builds the message from the resource name of the failed ID. With tvMinPrice absent, the
    // message ends with its package-qualified id/tvMinPrice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
