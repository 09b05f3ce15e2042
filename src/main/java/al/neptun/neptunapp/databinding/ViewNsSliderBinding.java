/*
 * Binds the view_ns_slider layout, whose LinearLayout root holds next and previous image views, a
 * FrameLayout field contentProgressBar, a DotIndicator and an AdjustableViewPager. inflate builds
 * the tree from the layout and passes its root to bind, which looks up each child by id in a fixed
 * order and keeps all five with the root. The binding holds only these references and sets up no
 * listeners or state of its own.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.AdjustableViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

public final class ViewNsSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final FrameLayout contentProgressBar;

  @NonNull
  public final DotIndicator dotIndicatior;

  @NonNull
  public final AdjustableViewPager viewPager;

  private ViewNsSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrevious, @NonNull FrameLayout contentProgressBar,
      @NonNull DotIndicator dotIndicatior, @NonNull AdjustableViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.contentProgressBar = contentProgressBar;
    this.dotIndicatior = dotIndicatior;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller places it in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so bind always receives the
    // layout's LinearLayout root rather than the parent. Attaching is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.view_ns_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNsSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.contentProgressBar;
      FrameLayout contentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.dotIndicatior;
      DotIndicator dotIndicatior = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicatior == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AdjustableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast requires the bound view to be the
      // layout's LinearLayout root.
      return new ViewNsSliderBinding((LinearLayout) rootView, btnNext, btnPrevious,
          contentProgressBar, dotIndicatior, viewPager);
    }
    // Reached only by a break, with id holding the first missing view; for example, it is
    // contentProgressBar when only that view is absent. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
