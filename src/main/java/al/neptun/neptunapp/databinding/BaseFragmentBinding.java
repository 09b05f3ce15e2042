/*
 * Binds the base_fragment layout, whose RelativeLayout root holds a content FrameLayout, a
 * floating action menu, an ImageView and an included toolbar. bind resolves the direct views
 * itself and hands the toolbar's view to BaseToolbarBinding.bind, so the holder exposes the
 * toolbar as a nested binding instead of a plain View. A failure in either class surfaces as a
 * NullPointerException naming a missing id.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionMenu;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  /**
   * Nested holder built from the view with id baseToolbar; its own fields reach that toolbar's
   * children.
   */
  @NonNull
  public final BaseToolbarBinding baseToolbar;

  @NonNull
  public final FloatingActionMenu famLocalization;

  @NonNull
  public final ImageView ivWhatsApp;

  private BaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseContainer, @NonNull BaseToolbarBinding baseToolbar,
      @NonNull FloatingActionMenu famLocalization, @NonNull ImageView ivWhatsApp) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.baseToolbar = baseToolbar;
    this.famLocalization = famLocalization;
    this.ivWhatsApp = ivWhatsApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.baseContainer;
      FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a toolbar child is missing, naming
      // that child rather than baseToolbar, and its cast requires the baseToolbar view to be a
      // LinearLayout.
      BaseToolbarBinding binding_baseToolbar = BaseToolbarBinding.bind(baseToolbar);

      id = R.id.famLocalization;
      FloatingActionMenu famLocalization = ViewBindings.findChildViewById(rootView, id);
      if (famLocalization == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after every lookup and the nested bind have
      // succeeded.
      return new BaseFragmentBinding((RelativeLayout) rootView, baseContainer, binding_baseToolbar,
          famLocalization, ivWhatsApp);
    }
    // id holds the last id assigned before the break, for example R.id.famLocalization when only
    // that menu is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
