/*
 * Holds typed references to the views of the base_toolbar layout: the Toolbar, title and locale
 * TextViews, a SearchView, several icon ImageViews and the containers around them. bind checks
 * sixteen children one by one in a fixed order and, on the first one not found, throws a
 * NullPointerException built from that id's resource name; otherwise it passes them, with the root
 * itself, to the private constructor. BaseFragmentBinding reaches this class through bind with its
 * included toolbar view, and the inflate overloads let the layout also be inflated on its own.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseToolbarBinding implements ViewBinding {
  /**
   * Same object as toolbarContainer; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cartViewContainer;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivLocaleArrow;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotificationsSettings;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchArrow;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final LinearLayout llLanguageSelector;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a child lookup: bind assigns the root LinearLayout here, so toolbarContainer == getRoot()
   * holds for every instance.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvCurrentLocale;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final FrameLayout wishListContainer;

  /**
   * Private so that only bind, after all sixteen lookups succeed, can create an instance; argument
   * order must match this parameter list, since many parameters share the ImageView type and a
   * swap would still compile.
   */
  private BaseToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cartViewContainer, @NonNull SearchView etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivLocaleArrow,
      @NonNull ImageView ivMenu, @NonNull ImageView ivNotificationsSettings,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchArrow, @NonNull ImageView ivWishList,
      @NonNull LinearLayout llLanguageSelector, @NonNull LinearLayout llSearchLayout,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvCurrentLocale, @NonNull TextView tvScreenTitle,
      @NonNull FrameLayout wishListContainer) {
    this.rootView = rootView;
    this.cartViewContainer = cartViewContainer;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivLocaleArrow = ivLocaleArrow;
    this.ivMenu = ivMenu;
    this.ivNotificationsSettings = ivNotificationsSettings;
    this.ivSearch = ivSearch;
    this.ivSearchArrow = ivSearchArrow;
    this.ivWishList = ivWishList;
    this.llLanguageSelector = llLanguageSelector;
    this.llSearchLayout = llSearchLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvCurrentLocale = tvCurrentLocale;
    this.tvScreenTitle = tvScreenTitle;
    this.wishListContainer = wishListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false and the root is attached afterwards
   * with addView, so a true flag with a null parent fails with NullPointerException before bind
   * runs.
   */
  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing child view.
    int id;
    // The only way out of this block without an exception is the final return; every break lands
    // on the error path below it.
    missingId: {
      id = R.id.cartViewContainer;
      FrameLayout cartViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartViewContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // findChildViewById's result is cast to the declared type on assignment, so this must be the
      // appcompat SearchView, as the view below must be the appcompat Toolbar; another widget
      // class throws ClassCastException instead of the missing-view error.
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivLocaleArrow;
      ImageView ivLocaleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocaleArrow == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivNotificationsSettings;
      ImageView ivNotificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsSettings == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchArrow;
      ImageView ivSearchArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchArrow == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.llLanguageSelector;
      LinearLayout llLanguageSelector = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageSelector == null) {
        break missingId;
      }

      id = R.id.llSearchLayout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbarContainer is the root itself, so the cast sits mid-sequence: a root that is not a
      // LinearLayout passes the first thirteen lookups and only then raises ClassCastException,
      // and a child missing among those thirteen is reported first.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tvCurrentLocale;
      TextView tvCurrentLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocale == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.wishListContainer;
      FrameLayout wishListContainer = ViewBindings.findChildViewById(rootView, id);
      if (wishListContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; toolbarContainer and the first
      // argument are the same view.
      return new BaseToolbarBinding((LinearLayout) rootView, cartViewContainer, etSearch, ivBack,
          ivCart, ivLocaleArrow, ivMenu, ivNotificationsSettings, ivSearch, ivSearchArrow,
          ivWishList, llLanguageSelector, llSearchLayout, toolbar, toolbarContainer,
          tvCurrentLocale, tvScreenTitle, wishListContainer);
    }
    // If, say, ivMenu and toolbar are both absent, the break at ivMenu comes first, so the message
    // names only ivMenu in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
