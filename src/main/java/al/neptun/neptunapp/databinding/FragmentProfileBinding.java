/*
 * Holds typed references to the views of the profile screen layout, whose root is a
 * NestedScrollView, so callers reach each widget through a field instead of repeated id lookups.
 * The inflate overloads build the view tree from R.layout.fragment_profile and pass it to bind.
 * bind resolves every required view by id and only then calls the private constructor, so a
 * returned binding has all its fields set. If an id is absent, bind throws a NullPointerException
 * instead of returning. Every field is final and set once, so a binding stays tied to the single
 * tree it was built from, and a newly inflated tree needs a new binding.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts the passed view to
   * NestedScrollView, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor; callers read widgets
   * directly, with no getters in between.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnChoosePlace;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final EditText etZipCode;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library, so its expand and
   * collapse behaviour is defined there, not in this class.
   */
  @NonNull
  public final ExpandableLayout expandableEdit;

  @NonNull
  public final FrameLayout focusReceptor;

  @NonNull
  public final LinearLayout happyCardContainer;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivChangePlace;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPaidOrders;

  @NonNull
  public final ImageView ivReservedOrders;

  @NonNull
  public final ImageView ivScanButton;

  @NonNull
  public final LinearLayout llChangePlace;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llHappyCard;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llRegisterHappy;

  @NonNull
  public final LinearLayout llVouchers;

  @NonNull
  public final LinearLayout llWishList;

  @NonNull
  public final ProgressBar progressPoints;

  @NonNull
  public final ProgressBar progressTurnover;

  @NonNull
  public final RelativeLayout rlPaid;

  @NonNull
  public final RelativeLayout rlReserved;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Typed as the platform android.widget.Switch. The view under this id must be that class or a
   * subclass, because bind assigns it to a Switch variable and any other switch class would fail
   * that assignment with a ClassCastException.
   */
  @NonNull
  public final Switch switchDifferentAddress;

  @NonNull
  public final TextView tvEmptyWishList;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvHappyNumber;

  @NonNull
  public final TextView tvNoVouchers;

  /**
   * Typed as LinearLayout despite the tv prefix. bind assigns the found view to a LinearLayout
   * variable, so the layout must use a LinearLayout or subclass under this id, and callers get
   * LinearLayout methods, with no setText.
   */
  @NonNull
  public final LinearLayout tvPaidOrders;

  @NonNull
  public final TextView tvPaidOrdersNumber;

  @NonNull
  public final TextView tvPointsPercent;

  /**
   * Like tvPaidOrders, this is a LinearLayout under a tv name, and the same typing rule applies to
   * the view the layout gives this id.
   */
  @NonNull
  public final LinearLayout tvRemainingOrders;

  @NonNull
  public final TextView tvReservedOrders;

  @NonNull
  public final TextView tvReservedOrdersNumber;

  @NonNull
  public final TextView tvTillNextLevel;

  @NonNull
  public final TextView tvTillNextVoucher;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalTurnover;

  @NonNull
  public final TextView tvTurnoverPercent;

  @NonNull
  public final TextView tvVouchers;

  @NonNull
  public final TextView tvWishListCount;

  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnChoosePlace,
      @NonNull AppCompatButton btnSave, @NonNull EditText etAddress,
      @NonNull EditText etCardNumber, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etPlace, @NonNull EditText etSurname, @NonNull EditText etZipCode,
      @NonNull ExpandableLayout expandableEdit, @NonNull FrameLayout focusReceptor,
      @NonNull LinearLayout happyCardContainer, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivChangePlace, @NonNull ImageView ivEditProfile, @NonNull ImageView ivLogout,
      @NonNull ImageView ivPaidOrders, @NonNull ImageView ivReservedOrders,
      @NonNull ImageView ivScanButton, @NonNull LinearLayout llChangePlace,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llHappyCard,
      @NonNull LinearLayout llNotifications, @NonNull LinearLayout llOrders,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llRegisterHappy,
      @NonNull LinearLayout llVouchers, @NonNull LinearLayout llWishList,
      @NonNull ProgressBar progressPoints, @NonNull ProgressBar progressTurnover,
      @NonNull RelativeLayout rlPaid, @NonNull RelativeLayout rlReserved,
      @NonNull RecyclerView rvVouchers, @NonNull Switch switchDifferentAddress,
      @NonNull TextView tvEmptyWishList, @NonNull TextView tvFirst, @NonNull TextView tvHappyNumber,
      @NonNull TextView tvNoVouchers, @NonNull LinearLayout tvPaidOrders,
      @NonNull TextView tvPaidOrdersNumber, @NonNull TextView tvPointsPercent,
      @NonNull LinearLayout tvRemainingOrders, @NonNull TextView tvReservedOrders,
      @NonNull TextView tvReservedOrdersNumber, @NonNull TextView tvTillNextLevel,
      @NonNull TextView tvTillNextVoucher, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvTotalTurnover, @NonNull TextView tvTurnoverPercent,
      @NonNull TextView tvVouchers, @NonNull TextView tvWishListCount) {
    // Plain one-to-one stores with no checks, since bind has already rejected every null.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChoosePlace = btnChoosePlace;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etCardNumber = etCardNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPlace = etPlace;
    this.etSurname = etSurname;
    this.etZipCode = etZipCode;
    this.expandableEdit = expandableEdit;
    this.focusReceptor = focusReceptor;
    this.happyCardContainer = happyCardContainer;
    this.ivBarCode = ivBarCode;
    this.ivChangePlace = ivChangePlace;
    this.ivEditProfile = ivEditProfile;
    this.ivLogout = ivLogout;
    this.ivPaidOrders = ivPaidOrders;
    this.ivReservedOrders = ivReservedOrders;
    this.ivScanButton = ivScanButton;
    this.llChangePlace = llChangePlace;
    this.llEdit = llEdit;
    this.llHappyCard = llHappyCard;
    this.llNotifications = llNotifications;
    this.llOrders = llOrders;
    this.llPoints = llPoints;
    this.llRegisterHappy = llRegisterHappy;
    this.llVouchers = llVouchers;
    this.llWishList = llWishList;
    this.progressPoints = progressPoints;
    this.progressTurnover = progressTurnover;
    this.rlPaid = rlPaid;
    this.rlReserved = rlReserved;
    this.rvVouchers = rvVouchers;
    this.switchDifferentAddress = switchDifferentAddress;
    this.tvEmptyWishList = tvEmptyWishList;
    this.tvFirst = tvFirst;
    this.tvHappyNumber = tvHappyNumber;
    this.tvNoVouchers = tvNoVouchers;
    this.tvPaidOrders = tvPaidOrders;
    this.tvPaidOrdersNumber = tvPaidOrdersNumber;
    this.tvPointsPercent = tvPointsPercent;
    this.tvRemainingOrders = tvRemainingOrders;
    this.tvReservedOrders = tvReservedOrders;
    this.tvReservedOrdersNumber = tvReservedOrdersNumber;
    this.tvTillNextLevel = tvTillNextLevel;
    this.tvTillNextVoucher = tvTillNextVoucher;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalTurnover = tvTotalTurnover;
    this.tvTurnoverPercent = tvTurnoverPercent;
    this.tvVouchers = tvVouchers;
    this.tvWishListCount = tvWishListCount;
  }

  /**
   * Returns the same NestedScrollView object that bind received, which is the top of the whole
   * inflated tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). No container is given, so the root's layout
   * attributes from the XML are not resolved against any parent, and the view is left unattached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view. With attachToParent false, parent may be null; it is then only handed to the
   * inflater for layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when the caller asks to attach, so the inflater returns the layout
    // root itself rather than the parent. The parent is still passed so that the root's XML layout
    // attributes become layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand after inflation so that the layout root, not the parent, is what
    // bind receives and searches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as the tree is a
   * NestedScrollView containing every required id.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // id is assigned before each lookup rather than after it, so at any break it still holds the
    // identifier of the view that was being searched for. The lookup order therefore decides which
    // id is named when several are absent.
    missingId: {
      id = R.id.btnCancel;
      // ViewBindings.findChildViewById searches the views under rootView and yields null when none
      // has the id. The result is assigned straight to the declared widget type, so a view of an
      // incompatible class under this id fails here with a ClassCastException instead of being
      // reported as missing.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChoosePlace;
      AppCompatButton btnChoosePlace = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePlace == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPlace;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.etSurname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.expandableEdit;
      ExpandableLayout expandableEdit = ViewBindings.findChildViewById(rootView, id);
      if (expandableEdit == null) {
        break missingId;
      }

      id = R.id.focusReceptor;
      FrameLayout focusReceptor = ViewBindings.findChildViewById(rootView, id);
      if (focusReceptor == null) {
        break missingId;
      }

      id = R.id.happyCardContainer;
      LinearLayout happyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (happyCardContainer == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivChangePlace;
      ImageView ivChangePlace = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePlace == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPaidOrders;
      ImageView ivPaidOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidOrders == null) {
        break missingId;
      }

      id = R.id.ivReservedOrders;
      ImageView ivReservedOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivReservedOrders == null) {
        break missingId;
      }

      id = R.id.ivScanButton;
      ImageView ivScanButton = ViewBindings.findChildViewById(rootView, id);
      if (ivScanButton == null) {
        break missingId;
      }

      id = R.id.llChangePlace;
      LinearLayout llChangePlace = ViewBindings.findChildViewById(rootView, id);
      if (llChangePlace == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llHappyCard;
      LinearLayout llHappyCard = ViewBindings.findChildViewById(rootView, id);
      if (llHappyCard == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.llOrders;
      LinearLayout llOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.llRegisterHappy;
      LinearLayout llRegisterHappy = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterHappy == null) {
        break missingId;
      }

      id = R.id.llVouchers;
      LinearLayout llVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llVouchers == null) {
        break missingId;
      }

      id = R.id.llWishList;
      LinearLayout llWishList = ViewBindings.findChildViewById(rootView, id);
      if (llWishList == null) {
        break missingId;
      }

      id = R.id.progressPoints;
      ProgressBar progressPoints = ViewBindings.findChildViewById(rootView, id);
      if (progressPoints == null) {
        break missingId;
      }

      id = R.id.progressTurnover;
      ProgressBar progressTurnover = ViewBindings.findChildViewById(rootView, id);
      if (progressTurnover == null) {
        break missingId;
      }

      id = R.id.rlPaid;
      RelativeLayout rlPaid = ViewBindings.findChildViewById(rootView, id);
      if (rlPaid == null) {
        break missingId;
      }

      id = R.id.rlReserved;
      RelativeLayout rlReserved = ViewBindings.findChildViewById(rootView, id);
      if (rlReserved == null) {
        break missingId;
      }

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.switchDifferentAddress;
      Switch switchDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchDifferentAddress == null) {
        break missingId;
      }

      id = R.id.tvEmptyWishList;
      TextView tvEmptyWishList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWishList == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvHappyNumber;
      TextView tvHappyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHappyNumber == null) {
        break missingId;
      }

      id = R.id.tvNoVouchers;
      TextView tvNoVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVouchers == null) {
        break missingId;
      }

      id = R.id.tvPaidOrders;
      LinearLayout tvPaidOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidOrders == null) {
        break missingId;
      }

      id = R.id.tvPaidOrdersNumber;
      TextView tvPaidOrdersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidOrdersNumber == null) {
        break missingId;
      }

      id = R.id.tvPointsPercent;
      TextView tvPointsPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsPercent == null) {
        break missingId;
      }

      id = R.id.tvRemainingOrders;
      LinearLayout tvRemainingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingOrders == null) {
        break missingId;
      }

      id = R.id.tvReservedOrders;
      TextView tvReservedOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedOrders == null) {
        break missingId;
      }

      id = R.id.tvReservedOrdersNumber;
      TextView tvReservedOrdersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedOrdersNumber == null) {
        break missingId;
      }

      id = R.id.tvTillNextLevel;
      TextView tvTillNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTillNextLevel == null) {
        break missingId;
      }

      id = R.id.tvTillNextVoucher;
      TextView tvTillNextVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTillNextVoucher == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnover;
      TextView tvTotalTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTurnover == null) {
        break missingId;
      }

      id = R.id.tvTurnoverPercent;
      TextView tvTurnoverPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverPercent == null) {
        break missingId;
      }

      id = R.id.tvVouchers;
      TextView tvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchers == null) {
        break missingId;
      }

      id = R.id.tvWishListCount;
      TextView tvWishListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishListCount == null) {
        break missingId;
      }

      // Reached only when all 52 lookups found a view. The root cast comes after every lookup, so
      // a root of the wrong type is only detected once all ids have been found.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnCancel, btnChoosePlace,
          btnSave, etAddress, etCardNumber, etName, etPhone, etPlace, etSurname, etZipCode,
          expandableEdit, focusReceptor, happyCardContainer, ivBarCode, ivChangePlace, ivEditProfile,
          ivLogout, ivPaidOrders, ivReservedOrders, ivScanButton, llChangePlace, llEdit, llHappyCard,
          llNotifications, llOrders, llPoints, llRegisterHappy, llVouchers, llWishList,
          progressPoints, progressTurnover, rlPaid, rlReserved, rvVouchers, switchDifferentAddress,
          tvEmptyWishList, tvFirst, tvHappyNumber, tvNoVouchers, tvPaidOrders, tvPaidOrdersNumber,
          tvPointsPercent, tvRemainingOrders, tvReservedOrders, tvReservedOrdersNumber,
          tvTillNextLevel, tvTillNextVoucher, tvTotalPoints, tvTotalTurnover, tvTurnoverPercent,
          tvVouchers, tvWishListCount);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry. For example, a missing etName gives the message "Missing required view
    // with ID: " followed by a name ending in :id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partial binding; a caller
    // that must survive a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
