/*
 * Binds the fragment_dashboard2 layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind finds each
 * required child by id and stores the full set in a new instance. The root must be a
 * SwipeRefreshLayout and also serves as the swipeRefresh field. Lookups run in a fixed order and
 * stop at the first missing view, which is reported by resource name in a NullPointerException, so
 * no partly filled binding is ever returned.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.Fragments.Dashboard2.TabViews.RecommendedProductsPager;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageSlider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDashboard2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same cast view here and as
   * swipeRefresh, so both refer to one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, so after bind
   * succeeds every one is non-null and belongs to the same tree as the root.
   */
  @NonNull
  public final LinearLayout llBlog;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNoTitle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llShop;

  /**
   * Typed as the app's RecommendedProductsPager; if the view found under this id has another
   * class, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecommendedProductsPager pagerRecommendedProducts;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvPromotions;

  /**
   * Not looked up by id: bind fills it from the root itself after the cast to SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NsPageSlider vpBlog;

  @NonNull
  public final NsPageSlider vpNews;

  @NonNull
  public final NsPageSlider vpProductsPromotion;

  @NonNull
  public final NsPageSlider vpPromotions;

  @NonNull
  public final NsPageSlider vpPromotionsNoTitle;

  @NonNull
  public final NsPageSlider vpTestPromotions;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null;
   * the arguments follow the field order.
   */
  private FragmentDashboard2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llBlog, @NonNull LinearLayout llChat, @NonNull LinearLayout llContacts,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llNoTitle, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llService, @NonNull LinearLayout llShop,
      @NonNull RecommendedProductsPager pagerRecommendedProducts,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvPromotions,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NsPageSlider vpBlog,
      @NonNull NsPageSlider vpNews, @NonNull NsPageSlider vpProductsPromotion,
      @NonNull NsPageSlider vpPromotions, @NonNull NsPageSlider vpPromotionsNoTitle,
      @NonNull NsPageSlider vpTestPromotions) {
    this.rootView = rootView;
    this.llBlog = llBlog;
    this.llChat = llChat;
    this.llContacts = llContacts;
    this.llContainer = llContainer;
    this.llNews = llNews;
    this.llNoTitle = llNoTitle;
    this.llPhone = llPhone;
    this.llService = llService;
    this.llShop = llShop;
    this.pagerRecommendedProducts = pagerRecommendedProducts;
    this.rvCategories = rvCategories;
    this.rvPromotions = rvPromotions;
    this.swipeRefresh = swipeRefresh;
    this.vpBlog = vpBlog;
    this.vpNews = vpNews;
    this.vpProductsPromotion = vpProductsPromotion;
    this.vpPromotions = vpPromotions;
    this.vpPromotionsNoTitle = vpPromotionsNoTitle;
    this.vpTestPromotions = vpTestPromotions;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container, and
   * the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Attach is left false
    // here and done by addView below, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard2, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboard2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search so that a break leaves
    // it naming the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only a complete
    // set reaches the return inside.
    missingId: {
      id = R.id.llBlog;
      // Lookups search below the root, and their order decides which id is reported when several
      // are absent. For example, with llBlog present and both llChat and rvCategories missing, the
      // break happens at llChat.
      LinearLayout llBlog = ViewBindings.findChildViewById(rootView, id);
      if (llBlog == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llContacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llNews;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.llNoTitle;
      LinearLayout llNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNoTitle == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.pagerRecommendedProducts;
      RecommendedProductsPager pagerRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (pagerRecommendedProducts == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvPromotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a SwipeRefreshLayout; this check
      // comes mid-sequence, after the first twelve lookups.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.vpBlog;
      NsPageSlider vpBlog = ViewBindings.findChildViewById(rootView, id);
      if (vpBlog == null) {
        break missingId;
      }

      id = R.id.vpNews;
      NsPageSlider vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      id = R.id.vpProductsPromotion;
      NsPageSlider vpProductsPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vpProductsPromotion == null) {
        break missingId;
      }

      id = R.id.vpPromotions;
      NsPageSlider vpPromotions = ViewBindings.findChildViewById(rootView, id);
      if (vpPromotions == null) {
        break missingId;
      }

      id = R.id.vpPromotionsNoTitle;
      NsPageSlider vpPromotionsNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpPromotionsNoTitle == null) {
        break missingId;
      }

      id = R.id.vpTestPromotions;
      NsPageSlider vpTestPromotions = ViewBindings.findChildViewById(rootView, id);
      if (vpTestPromotions == null) {
        break missingId;
      }

      return new FragmentDashboard2Binding((SwipeRefreshLayout) rootView, llBlog, llChat,
          llContacts, llContainer, llNews, llNoTitle, llPhone, llService, llShop,
          pagerRecommendedProducts, rvCategories, rvPromotions, swipeRefresh, vpBlog, vpNews,
          vpProductsPromotion, vpPromotions, vpPromotionsNoTitle, vpTestPromotions);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. A missing llChat
    // therefore yields "Missing required view with ID: " followed by a name ending in id/llChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
