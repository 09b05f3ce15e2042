/*
 * Collects six views of fragment_search_products: a SearchView, the included footer, an ImageView,
 * a LinearLayout, a RecyclerView and a TextView. inflate creates the tree and passes it to bind.
 * bind checks each id in turn and wraps the footer view in a FooterViewBinding as soon as it is
 * found. A missing view stops the lookups and raises NullPointerException naming that id;
 * otherwise one binding holding all six is returned.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_search_products. The included footer is held as its own binding.
 */
public final class FragmentSearchProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this id must be an androidx SearchView; the typed assignment in bind throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final SearchView etSearch;

  /**
   * Stored as a nested binding, so callers reach the footer's inner views through it rather than
   * through a plain View.
   */
  @NonNull
  public final FooterViewBinding footer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvNoProducts;

  private FragmentSearchProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView etSearch, @NonNull FooterViewBinding footer, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvNoProducts) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.footer = footer;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.rvProducts = rvProducts;
    this.tvNoProducts = tvNoProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root view of the layout. addView then attaches it only when
    // asked, and needs parent non-null in that case.
    View root = inflater.inflate(R.layout.fragment_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Created right after the footer lookup, before ivSearch and the rest are checked. If a
      // later view is missing, this binding is discarded when bind throws.
      FooterViewBinding binding_footer = FooterViewBinding.bind(footer);

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      // The root must be a RelativeLayout for this cast.
      return new FragmentSearchProductsBinding((RelativeLayout) rootView, etSearch, binding_footer,
          ivSearch, llContainer, rvProducts, tvNoProducts);
    }
    // Example: footer present but llContainer missing leaves id at llContainer's id, so the
    // message names llContainer and never rvProducts or tvNoProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
