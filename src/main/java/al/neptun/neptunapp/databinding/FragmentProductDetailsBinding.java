/*
 * Holds typed references to the views of the product details layout, so callers reach them through
 * fields instead of repeated id lookups. An instance comes from inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or from bind alone on a tree inflated
 * elsewhere. bind resolves each child by id in a fixed order, stops at the first id it cannot find
 * and throws a NullPointerException naming it. Otherwise it hands every reference to the private
 * constructor, which stores them in final fields. The root must be a RelativeLayout, because bind
 * casts it and getRoot returns it as one.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageSlider;
import al.neptun.neptunapp.Utilities.PicassoImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Once built, an instance never changes: every field is final and is set only in the constructor.
 * The fields point into the tree returned by getRoot, so holding a binding keeps that whole tree
 * reachable for as long as the binding is held.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot. bind passes the same object a second time as
    * rlContainer, so both references always point at one view.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Resolved from the id app_bar_layout and collapsingToolbar from collapsing_toolbar. These two
    * are the only fields whose id spelling differs from the field name. A rename in the layout
    * must update the matching R.id line in bind, not the field.
    */
   @NonNull
   public final AppBarLayout appBarLayout;

   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;

   /**
    * Typed as ExpandableLayout from the net.cachapa library. Each of the four expandable fields is
    * resolved by its own id, so together they stand for four separate view instances.
    */
   @NonNull
   public final ExpandableLayout expandableComments;

   @NonNull
   public final ExpandableLayout expandableDescription;

   @NonNull
   public final ExpandableLayout expandableFeature;

   @NonNull
   public final ExpandableLayout expandableShops;

   @NonNull
   public final FrameLayout flImages;

   /**
    * Typed as LinearLayout, whatever its name suggests, so only LinearLayout and View methods can
    * be called on it. ImageView methods such as setImageResource are not available here.
    */
   @NonNull
   public final LinearLayout ivAddCartDetails;

   @NonNull
   public final ImageView ivAddWishList;

   @NonNull
   public final ImageView ivCart;

   @NonNull
   public final ImageView ivCommentsArrow;

   @NonNull
   public final ImageView ivDescriptionArrow;

   @NonNull
   public final ImageView ivFeatureArrow;

   @NonNull
   public final ImageView ivMinus;

   @NonNull
   public final ImageView ivPlus;

   /**
    * Typed as the project's PicassoImageView, as are ivSmallPicture and ivWebPromotionImage. The
    * layout must declare that exact class, or a subclass, under these ids, or the typed assignment
    * in bind fails.
    */
   @NonNull
   public final PicassoImageView ivPromoImage;

   @NonNull
   public final ImageView ivShare;

   @NonNull
   public final ImageView ivShop;

   @NonNull
   public final ImageView ivShopInfo;

   @NonNull
   public final PicassoImageView ivSmallPicture;

   @NonNull
   public final PicassoImageView ivWebPromotionImage;

   @NonNull
   public final LinearLayout llBigDiscount;

   @NonNull
   public final LinearLayout llCommentsHeader;

   @NonNull
   public final LinearLayout llDescriptionHeader;

   @NonNull
   public final LinearLayout llDiscount;

   @NonNull
   public final LinearLayout llDiscountPrice;

   @NonNull
   public final LinearLayout llFeatureHeader;

   @NonNull
   public final LinearLayout llInfo;

   @NonNull
   public final LinearLayout llPoints;

   @NonNull
   public final LinearLayout llPrice;

   @NonNull
   public final LinearLayout llQuantity;

   @NonNull
   public final LinearLayout llShopsHeader;

   @NonNull
   public final LinearLayout llWebShopPrice;

   /**
    * Not looked up by id: bind sets it by casting the root itself. It can never be the cause of
    * the missing-view exception, and it is always the same object that getRoot returns.
    */
   @NonNull
   public final RelativeLayout rlContainer;

   /**
    * Holds only the view reference. Nothing here sets an adapter or layout manager on this
    * RecyclerView, on rvFeatures or on rvShops, so callers must do that before items can be shown.
    */
   @NonNull
   public final RecyclerView rvComments;

   @NonNull
   public final RecyclerView rvFeatures;

   @NonNull
   public final RecyclerView rvShops;

   /**
    * Typed as the androidx NestedScrollView, so the layout must use that class rather than the
    * framework ScrollView under the id scroll.
    */
   @NonNull
   public final NestedScrollView scroll;

   @NonNull
   public final TabLayout tabLayout;

   /**
    * Typed as androidx.appcompat.widget.Toolbar, per the import, not android.widget.Toolbar. A
    * framework Toolbar under this id would fail the typed assignment in bind.
    */
   @NonNull
   public final Toolbar toolbar;

   /**
    * Like the other TextView fields, this is a bare reference. No text, visibility or listener is
    * set on it in this class.
    */
   @NonNull
   public final TextView tvBarcode;

   @NonNull
   public final TextView tvBigDiscount;

   @NonNull
   public final TextView tvCart;

   @NonNull
   public final TextView tvCodeNumber;

   @NonNull
   public final TextView tvCommentNumber;

   @NonNull
   public final TextView tvDescription;

   @NonNull
   public final TextView tvDiscount;

   @NonNull
   public final TextView tvDiscountPrice;

   @NonNull
   public final TextView tvDiscountPriceCurrency;

   @NonNull
   public final TextView tvDiscountPriceName;

   @NonNull
   public final TextView tvMessageNo;

   @NonNull
   public final TextView tvMessageYes;

   @NonNull
   public final TextView tvNoComments;

   @NonNull
   public final TextView tvNoDescription;

   @NonNull
   public final TextView tvNoFeatures;

   @NonNull
   public final TextView tvNoShops;

   @NonNull
   public final TextView tvPoints;

   @NonNull
   public final TextView tvPointsDescription;

   @NonNull
   public final TextView tvProductName;

   @NonNull
   public final TextView tvQuantity;

   @NonNull
   public final TextView tvRatePrice;

   @NonNull
   public final TextView tvRatePriceCurrency;

   @NonNull
   public final TextView tvRatePriceName;

   @NonNull
   public final TextView tvRegularPrice;

   @NonNull
   public final TextView tvRegularPriceCurrency;

   @NonNull
   public final TextView tvRegularPriceName;

   @NonNull
   public final TextView tvWebShopCurrency;

   @NonNull
   public final TextView tvWebShopName;

   @NonNull
   public final TextView tvWebShopPrice;

   /**
    * Typed as the project's NsPageSlider and looked up last in bind. A missing viewImages is
    * reported only when every earlier lookup has succeeded.
    */
   @NonNull
   public final NsPageSlider viewImages;

   /**
    * Private, so bind is the only way to create an instance. Arguments are matched by position,
    * and many adjacent parameters share a type, for example the long TextView run. Swapping two of
    * them in bind's call would compile but leave fields pointing at the wrong views.
    */
   private FragmentProductDetailsBinding(@NonNull RelativeLayout rootView,
       @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
       @NonNull ExpandableLayout expandableComments, @NonNull ExpandableLayout expandableDescription,
       @NonNull ExpandableLayout expandableFeature, @NonNull ExpandableLayout expandableShops,
       @NonNull FrameLayout flImages, @NonNull LinearLayout ivAddCartDetails,
       @NonNull ImageView ivAddWishList, @NonNull ImageView ivCart,
       @NonNull ImageView ivCommentsArrow, @NonNull ImageView ivDescriptionArrow,
       @NonNull ImageView ivFeatureArrow, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
       @NonNull PicassoImageView ivPromoImage, @NonNull ImageView ivShare, @NonNull ImageView ivShop,
       @NonNull ImageView ivShopInfo, @NonNull PicassoImageView ivSmallPicture,
       @NonNull PicassoImageView ivWebPromotionImage, @NonNull LinearLayout llBigDiscount,
       @NonNull LinearLayout llCommentsHeader, @NonNull LinearLayout llDescriptionHeader,
       @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDiscountPrice,
       @NonNull LinearLayout llFeatureHeader, @NonNull LinearLayout llInfo,
       @NonNull LinearLayout llPoints, @NonNull LinearLayout llPrice,
       @NonNull LinearLayout llQuantity, @NonNull LinearLayout llShopsHeader,
       @NonNull LinearLayout llWebShopPrice, @NonNull RelativeLayout rlContainer,
       @NonNull RecyclerView rvComments, @NonNull RecyclerView rvFeatures,
       @NonNull RecyclerView rvShops, @NonNull NestedScrollView scroll,
       @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBarcode,
       @NonNull TextView tvBigDiscount, @NonNull TextView tvCart, @NonNull TextView tvCodeNumber,
       @NonNull TextView tvCommentNumber, @NonNull TextView tvDescription,
       @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice,
       @NonNull TextView tvDiscountPriceCurrency, @NonNull TextView tvDiscountPriceName,
       @NonNull TextView tvMessageNo, @NonNull TextView tvMessageYes, @NonNull TextView tvNoComments,
       @NonNull TextView tvNoDescription, @NonNull TextView tvNoFeatures,
       @NonNull TextView tvNoShops, @NonNull TextView tvPoints,
       @NonNull TextView tvPointsDescription, @NonNull TextView tvProductName,
       @NonNull TextView tvQuantity, @NonNull TextView tvRatePrice,
       @NonNull TextView tvRatePriceCurrency, @NonNull TextView tvRatePriceName,
       @NonNull TextView tvRegularPrice, @NonNull TextView tvRegularPriceCurrency,
       @NonNull TextView tvRegularPriceName, @NonNull TextView tvWebShopCurrency,
       @NonNull TextView tvWebShopName, @NonNull TextView tvWebShopPrice,
       @NonNull NsPageSlider viewImages) {
     // No null checks are done here. The constructor relies on bind having verified every lookup
     // and on the @NonNull contract of its caller.
     this.rootView = rootView;
     this.appBarLayout = appBarLayout;
     this.collapsingToolbar = collapsingToolbar;
     this.expandableComments = expandableComments;
     this.expandableDescription = expandableDescription;
     this.expandableFeature = expandableFeature;
     this.expandableShops = expandableShops;
     this.flImages = flImages;
     this.ivAddCartDetails = ivAddCartDetails;
     this.ivAddWishList = ivAddWishList;
     this.ivCart = ivCart;
     this.ivCommentsArrow = ivCommentsArrow;
     this.ivDescriptionArrow = ivDescriptionArrow;
     this.ivFeatureArrow = ivFeatureArrow;
     this.ivMinus = ivMinus;
     this.ivPlus = ivPlus;
     this.ivPromoImage = ivPromoImage;
     this.ivShare = ivShare;
     this.ivShop = ivShop;
     this.ivShopInfo = ivShopInfo;
     this.ivSmallPicture = ivSmallPicture;
     this.ivWebPromotionImage = ivWebPromotionImage;
     this.llBigDiscount = llBigDiscount;
     this.llCommentsHeader = llCommentsHeader;
     this.llDescriptionHeader = llDescriptionHeader;
     this.llDiscount = llDiscount;
     this.llDiscountPrice = llDiscountPrice;
     this.llFeatureHeader = llFeatureHeader;
     this.llInfo = llInfo;
     this.llPoints = llPoints;
     this.llPrice = llPrice;
     this.llQuantity = llQuantity;
     this.llShopsHeader = llShopsHeader;
     this.llWebShopPrice = llWebShopPrice;
     this.rlContainer = rlContainer;
     this.rvComments = rvComments;
     this.rvFeatures = rvFeatures;
     this.rvShops = rvShops;
     this.scroll = scroll;
     this.tabLayout = tabLayout;
     this.toolbar = toolbar;
     this.tvBarcode = tvBarcode;
     this.tvBigDiscount = tvBigDiscount;
     this.tvCart = tvCart;
     this.tvCodeNumber = tvCodeNumber;
     this.tvCommentNumber = tvCommentNumber;
     this.tvDescription = tvDescription;
     this.tvDiscount = tvDiscount;
     this.tvDiscountPrice = tvDiscountPrice;
     this.tvDiscountPriceCurrency = tvDiscountPriceCurrency;
     this.tvDiscountPriceName = tvDiscountPriceName;
     this.tvMessageNo = tvMessageNo;
     this.tvMessageYes = tvMessageYes;
     this.tvNoComments = tvNoComments;
     this.tvNoDescription = tvNoDescription;
     this.tvNoFeatures = tvNoFeatures;
     this.tvNoShops = tvNoShops;
     this.tvPoints = tvPoints;
     this.tvPointsDescription = tvPointsDescription;
     this.tvProductName = tvProductName;
     this.tvQuantity = tvQuantity;
     this.tvRatePrice = tvRatePrice;
     this.tvRatePriceCurrency = tvRatePriceCurrency;
     this.tvRatePriceName = tvRatePriceName;
     this.tvRegularPrice = tvRegularPrice;
     this.tvRegularPriceCurrency = tvRegularPriceCurrency;
     this.tvRegularPriceName = tvRegularPriceName;
     this.tvWebShopCurrency = tvWebShopCurrency;
     this.tvWebShopName = tvWebShopName;
     this.tvWebShopPrice = tvWebShopPrice;
     this.viewImages = viewImages;
   }

   /**
    * Narrows the ViewBinding return type from View to RelativeLayout. Callers get the concrete
    * layout type without casting, and the object is the same one stored in rlContainer.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   /**
    * Delegates with no parent and no attachment. Without a parent, LayoutInflater cannot turn the
    * root element's layout_ attributes into LayoutParams, so the root is returned without them.
    */
   @NonNull
   public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * If attachToParent is true, parent must be non-null, because it is dereferenced when the root
    * is added. A null parent is accepted only when attachToParent is false.
    */
   @NonNull
   public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always passed as false. With true, LayoutInflater would return parent
     // instead of the layout's root, and bind would then cast and search the parent. Here parent
     // only supplies LayoutParams for the root.
     View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
     // Attaching by hand after inflation keeps root pointing at the layout's own top view, so bind
     // still receives it whichever way the flag is set.
     if (attachToParent) {
       parent.addView(root);
     }
     // When attachToParent was true, the root is already in parent at this point. If bind throws
     // for a missing view, the root stays added to parent even though no binding is returned.
     return bind(root);
   }

   /**
    * rootView must be a RelativeLayout. The cast at the rlContainer step runs only after the first
    * thirty lookups succeed, so if an earlier view is missing, the missing-id exception is thrown
    * before the wrong root type is noticed. Each lookup assigns the result of
    * ViewBindings.findChildViewById to a typed local. A view of the wrong class under a right id
    * therefore fails with a ClassCastException at that assignment, not with the missing-view
    * exception.
    */
   @NonNull
   public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so a missing view can be named in the exception.
     int id;
     // The labeled block makes every failed lookup jump straight past the return to the exception
     // code, with id still holding the id that failed. For example, if every view up to
     // tvBigDiscount exists but tvCart does not, the break happens with id equal to R.id.tvCart
     // and the message names tvCart. When two views are missing, only the earlier one in this
     // order is reported.
     missingId: {
       // findChildViewById searches the views under rootView, not rootView itself. An id placed
       // only on the root element would not be found here.
       id = R.id.app_bar_layout;
       AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
       if (appBarLayout == null) {
         break missingId;
       }

       id = R.id.collapsing_toolbar;
       CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
       if (collapsingToolbar == null) {
         break missingId;
       }

       id = R.id.expandableComments;
       ExpandableLayout expandableComments = ViewBindings.findChildViewById(rootView, id);
       if (expandableComments == null) {
         break missingId;
       }

       id = R.id.expandableDescription;
       ExpandableLayout expandableDescription = ViewBindings.findChildViewById(rootView, id);
       if (expandableDescription == null) {
         break missingId;
       }

       id = R.id.expandableFeature;
       ExpandableLayout expandableFeature = ViewBindings.findChildViewById(rootView, id);
       if (expandableFeature == null) {
         break missingId;
       }

       id = R.id.expandableShops;
       ExpandableLayout expandableShops = ViewBindings.findChildViewById(rootView, id);
       if (expandableShops == null) {
         break missingId;
       }

       id = R.id.flImages;
       FrameLayout flImages = ViewBindings.findChildViewById(rootView, id);
       if (flImages == null) {
         break missingId;
       }

       // The result is assigned to a LinearLayout local. The layout's view under ivAddCartDetails
       // must be a LinearLayout or a subclass of it, or this line throws a ClassCastException
       // before the null check.
       id = R.id.ivAddCartDetails;
       LinearLayout ivAddCartDetails = ViewBindings.findChildViewById(rootView, id);
       if (ivAddCartDetails == null) {
         break missingId;
       }

       id = R.id.ivAddWishList;
       ImageView ivAddWishList = ViewBindings.findChildViewById(rootView, id);
       if (ivAddWishList == null) {
         break missingId;
       }

       id = R.id.ivCart;
       ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
       if (ivCart == null) {
         break missingId;
       }

       id = R.id.ivCommentsArrow;
       ImageView ivCommentsArrow = ViewBindings.findChildViewById(rootView, id);
       if (ivCommentsArrow == null) {
         break missingId;
       }

       id = R.id.ivDescriptionArrow;
       ImageView ivDescriptionArrow = ViewBindings.findChildViewById(rootView, id);
       if (ivDescriptionArrow == null) {
         break missingId;
       }

       id = R.id.ivFeatureArrow;
       ImageView ivFeatureArrow = ViewBindings.findChildViewById(rootView, id);
       if (ivFeatureArrow == null) {
         break missingId;
       }

       id = R.id.ivMinus;
       ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
       if (ivMinus == null) {
         break missingId;
       }

       id = R.id.ivPlus;
       ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
       if (ivPlus == null) {
         break missingId;
       }

       // The first of three PicassoImageView lookups, with ivSmallPicture and ivWebPromotionImage.
       // A plain ImageView under these ids fails the typed assignment, because PicassoImageView is
       // the declared type.
       id = R.id.ivPromoImage;
       PicassoImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
       if (ivPromoImage == null) {
         break missingId;
       }

       id = R.id.ivShare;
       ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
       if (ivShare == null) {
         break missingId;
       }

       id = R.id.ivShop;
       ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
       if (ivShop == null) {
         break missingId;
       }

       id = R.id.ivShopInfo;
       ImageView ivShopInfo = ViewBindings.findChildViewById(rootView, id);
       if (ivShopInfo == null) {
         break missingId;
       }

       id = R.id.ivSmallPicture;
       PicassoImageView ivSmallPicture = ViewBindings.findChildViewById(rootView, id);
       if (ivSmallPicture == null) {
         break missingId;
       }

       id = R.id.ivWebPromotionImage;
       PicassoImageView ivWebPromotionImage = ViewBindings.findChildViewById(rootView, id);
       if (ivWebPromotionImage == null) {
         break missingId;
       }

       id = R.id.llBigDiscount;
       LinearLayout llBigDiscount = ViewBindings.findChildViewById(rootView, id);
       if (llBigDiscount == null) {
         break missingId;
       }

       id = R.id.llCommentsHeader;
       LinearLayout llCommentsHeader = ViewBindings.findChildViewById(rootView, id);
       if (llCommentsHeader == null) {
         break missingId;
       }

       id = R.id.llDescriptionHeader;
       LinearLayout llDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
       if (llDescriptionHeader == null) {
         break missingId;
       }

       id = R.id.llDiscount;
       LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
       if (llDiscount == null) {
         break missingId;
       }

       id = R.id.llDiscountPrice;
       LinearLayout llDiscountPrice = ViewBindings.findChildViewById(rootView, id);
       if (llDiscountPrice == null) {
         break missingId;
       }

       id = R.id.llFeatureHeader;
       LinearLayout llFeatureHeader = ViewBindings.findChildViewById(rootView, id);
       if (llFeatureHeader == null) {
         break missingId;
       }

       id = R.id.llInfo;
       LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
       if (llInfo == null) {
         break missingId;
       }

       id = R.id.llPoints;
       LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
       if (llPoints == null) {
         break missingId;
       }

       id = R.id.llPrice;
       LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
       if (llPrice == null) {
         break missingId;
       }

       id = R.id.llQuantity;
       LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
       if (llQuantity == null) {
         break missingId;
       }

       id = R.id.llShopsHeader;
       LinearLayout llShopsHeader = ViewBindings.findChildViewById(rootView, id);
       if (llShopsHeader == null) {
         break missingId;
       }

       id = R.id.llWebShopPrice;
       LinearLayout llWebShopPrice = ViewBindings.findChildViewById(rootView, id);
       if (llWebShopPrice == null) {
         break missingId;
       }

       // This step sets no id, so a failed cast throws ClassCastException directly rather than
       // going through the missing-id path. Its place between the LinearLayout and RecyclerView
       // lookups only affects which error shows first when both problems exist.
       RelativeLayout rlContainer = (RelativeLayout) rootView;

       id = R.id.rvComments;
       RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
       if (rvComments == null) {
         break missingId;
       }

       id = R.id.rvFeatures;
       RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
       if (rvFeatures == null) {
         break missingId;
       }

       id = R.id.rvShops;
       RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
       if (rvShops == null) {
         break missingId;
       }

       // The field name and id are both scroll, so the generic call resolves it as a
       // NestedScrollView through the declared local type alone.
       id = R.id.scroll;
       NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
       if (scroll == null) {
         break missingId;
       }

       id = R.id.tabLayout;
       TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
       if (tabLayout == null) {
         break missingId;
       }

       // Resolved as the appcompat Toolbar. A framework Toolbar or another View under the id
       // toolbar throws a ClassCastException here, not the missing-view exception.
       id = R.id.toolbar;
       Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }

       // From here to tvWebShopPrice, every lookup is a TextView. Any View subclass of TextView
       // under these ids passes the typed assignment.
       id = R.id.tvBarcode;
       TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
       if (tvBarcode == null) {
         break missingId;
       }

       id = R.id.tvBigDiscount;
       TextView tvBigDiscount = ViewBindings.findChildViewById(rootView, id);
       if (tvBigDiscount == null) {
         break missingId;
       }

       id = R.id.tvCart;
       TextView tvCart = ViewBindings.findChildViewById(rootView, id);
       if (tvCart == null) {
         break missingId;
       }

       id = R.id.tvCodeNumber;
       TextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
       if (tvCodeNumber == null) {
         break missingId;
       }

       id = R.id.tvCommentNumber;
       TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
       if (tvCommentNumber == null) {
         break missingId;
       }

       id = R.id.tvDescription;
       TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
       if (tvDescription == null) {
         break missingId;
       }

       id = R.id.tvDiscount;
       TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
       if (tvDiscount == null) {
         break missingId;
       }

       id = R.id.tvDiscountPrice;
       TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
       if (tvDiscountPrice == null) {
         break missingId;
       }

       id = R.id.tvDiscountPriceCurrency;
       TextView tvDiscountPriceCurrency = ViewBindings.findChildViewById(rootView, id);
       if (tvDiscountPriceCurrency == null) {
         break missingId;
       }

       id = R.id.tvDiscountPriceName;
       TextView tvDiscountPriceName = ViewBindings.findChildViewById(rootView, id);
       if (tvDiscountPriceName == null) {
         break missingId;
       }

       id = R.id.tvMessageNo;
       TextView tvMessageNo = ViewBindings.findChildViewById(rootView, id);
       if (tvMessageNo == null) {
         break missingId;
       }

       id = R.id.tvMessageYes;
       TextView tvMessageYes = ViewBindings.findChildViewById(rootView, id);
       if (tvMessageYes == null) {
         break missingId;
       }

       id = R.id.tvNoComments;
       TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
       if (tvNoComments == null) {
         break missingId;
       }

       id = R.id.tvNoDescription;
       TextView tvNoDescription = ViewBindings.findChildViewById(rootView, id);
       if (tvNoDescription == null) {
         break missingId;
       }

       id = R.id.tvNoFeatures;
       TextView tvNoFeatures = ViewBindings.findChildViewById(rootView, id);
       if (tvNoFeatures == null) {
         break missingId;
       }

       id = R.id.tvNoShops;
       TextView tvNoShops = ViewBindings.findChildViewById(rootView, id);
       if (tvNoShops == null) {
         break missingId;
       }

       id = R.id.tvPoints;
       TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
       if (tvPoints == null) {
         break missingId;
       }

       id = R.id.tvPointsDescription;
       TextView tvPointsDescription = ViewBindings.findChildViewById(rootView, id);
       if (tvPointsDescription == null) {
         break missingId;
       }

       id = R.id.tvProductName;
       TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
       if (tvProductName == null) {
         break missingId;
       }

       id = R.id.tvQuantity;
       TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
       if (tvQuantity == null) {
         break missingId;
       }

       id = R.id.tvRatePrice;
       TextView tvRatePrice = ViewBindings.findChildViewById(rootView, id);
       if (tvRatePrice == null) {
         break missingId;
       }

       id = R.id.tvRatePriceCurrency;
       TextView tvRatePriceCurrency = ViewBindings.findChildViewById(rootView, id);
       if (tvRatePriceCurrency == null) {
         break missingId;
       }

       id = R.id.tvRatePriceName;
       TextView tvRatePriceName = ViewBindings.findChildViewById(rootView, id);
       if (tvRatePriceName == null) {
         break missingId;
       }

       id = R.id.tvRegularPrice;
       TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
       if (tvRegularPrice == null) {
         break missingId;
       }

       id = R.id.tvRegularPriceCurrency;
       TextView tvRegularPriceCurrency = ViewBindings.findChildViewById(rootView, id);
       if (tvRegularPriceCurrency == null) {
         break missingId;
       }

       id = R.id.tvRegularPriceName;
       TextView tvRegularPriceName = ViewBindings.findChildViewById(rootView, id);
       if (tvRegularPriceName == null) {
         break missingId;
       }

       id = R.id.tvWebShopCurrency;
       TextView tvWebShopCurrency = ViewBindings.findChildViewById(rootView, id);
       if (tvWebShopCurrency == null) {
         break missingId;
       }

       id = R.id.tvWebShopName;
       TextView tvWebShopName = ViewBindings.findChildViewById(rootView, id);
       if (tvWebShopName == null) {
         break missingId;
       }

       id = R.id.tvWebShopPrice;
       TextView tvWebShopPrice = ViewBindings.findChildViewById(rootView, id);
       if (tvWebShopPrice == null) {
         break missingId;
       }

       // This is the last lookup. Reaching the return below means all seventy child views were
       // found, plus the root cast for rlContainer.
       id = R.id.viewImages;
       NsPageSlider viewImages = ViewBindings.findChildViewById(rootView, id);
       if (viewImages == null) {
         break missingId;
       }

       // Every local passed here has been checked for null. rootView is cast to RelativeLayout a
       // second time for the rootView parameter, and the rlContainer local carries the same
       // object.
       return new FragmentProductDetailsBinding((RelativeLayout) rootView, appBarLayout,
           collapsingToolbar, expandableComments, expandableDescription, expandableFeature,
           expandableShops, flImages, ivAddCartDetails, ivAddWishList, ivCart, ivCommentsArrow,
           ivDescriptionArrow, ivFeatureArrow, ivMinus, ivPlus, ivPromoImage, ivShare, ivShop,
           ivShopInfo, ivSmallPicture, ivWebPromotionImage, llBigDiscount, llCommentsHeader,
           llDescriptionHeader, llDiscount, llDiscountPrice, llFeatureHeader, llInfo, llPoints,
           llPrice, llQuantity, llShopsHeader, llWebShopPrice, rlContainer, rvComments, rvFeatures,
           rvShops, scroll, tabLayout, toolbar, tvBarcode, tvBigDiscount, tvCart, tvCodeNumber,
           tvCommentNumber, tvDescription, tvDiscount, tvDiscountPrice, tvDiscountPriceCurrency,
           tvDiscountPriceName, tvMessageNo, tvMessageYes, tvNoComments, tvNoDescription,
           tvNoFeatures, tvNoShops, tvPoints, tvPointsDescription, tvProductName, tvQuantity,
           tvRatePrice, tvRatePriceCurrency, tvRatePriceName, tvRegularPrice,
           tvRegularPriceCurrency, tvRegularPriceName, tvWebShopCurrency, tvWebShopName,
           tvWebShopPrice, viewImages);
     }
     // Reached only through a break, so id holds the failing lookup's id. getResourceName turns
     // the integer into the package:type/entry form, for example package:id/tvCart, so the message
     // names the view instead of a raw number.
     String missingId = rootView.getResources().getResourceName(id);
     // The failure surfaces as a NullPointerException carrying the resource name. For the tvCart
     // case, the message reads Missing required view with ID: followed by the name from
     // getResourceName, ending in id/tvCart.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
