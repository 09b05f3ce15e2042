/*
 * Gives typed access to the fragment_promotions views: inflate produces the tree, and bind checks
 * the footer, a RecyclerView and a TextView in that order. The footer is wrapped at once in its
 * own FooterViewBinding and stored in that form. A null lookup makes bind throw
 * NullPointerException carrying the first absent id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_promotions. The included footer is held as its own binding.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FooterViewBinding footer;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final TextView tvNoPromotions;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentPromotionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterViewBinding footer, @NonNull RecyclerView rvPromotions,
      @NonNull TextView tvNoPromotions) {
    this.rootView = rootView;
    this.footer = footer;
    this.rvPromotions = rvPromotions;
    this.tvNoPromotions = tvNoPromotions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; the optional
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs before rvPromotions and tvNoPromotions are checked, so it happens even if bind then
      // throws.
      FooterViewBinding binding_footer = FooterViewBinding.bind(footer);

      id = R.id.rvPromotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.tvNoPromotions;
      TextView tvNoPromotions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPromotions == null) {
        break missingId;
      }

      return new FragmentPromotionsBinding((RelativeLayout) rootView, binding_footer, rvPromotions,
          tvNoPromotions);
    }
    // Example: a tree with footer and rvPromotions but no tvNoPromotions arrives here with id set
    // to tvNoPromotions's id, since each id is stored before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
