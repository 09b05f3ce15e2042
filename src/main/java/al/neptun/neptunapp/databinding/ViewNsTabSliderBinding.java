/*
 * Binds the view_ns_tab_slider layout: inflate builds it and bind collects a ShimmerFrameLayout,
 * an NsPageSlider and a TabLayout from under its LinearLayout root. Each lookup must succeed
 * before the object is made, so every public field of a returned binding refers to a found view.
 * The class holds those references only and adds no behaviour to them.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageSlider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class ViewNsTabSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final NsPageSlider slider;

  @NonNull
  public final TabLayout tabLayout;

  private ViewNsTabSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull NsPageSlider slider,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.slider = slider;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNsTabSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNsTabSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape the layout params. Adding root afterwards
    // keeps bind working on the layout root instead of the parent.
    View root = inflater.inflate(R.layout.view_ns_tab_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNsTabSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      // Checked in the order shimmerLayout, slider, tabLayout; if slider and tabLayout are both
      // absent, the error names slider.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      NsPageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ViewNsTabSliderBinding((LinearLayout) rootView, shimmerLayout, slider, tabLayout);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
