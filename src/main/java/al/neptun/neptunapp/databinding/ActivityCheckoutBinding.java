/*
 * Gives typed access to the views of the checkout screen layout, found by id once instead of on
 * each use. The inflate overloads build the view tree from R.layout.activity_checkout and pass its
 * root to bind. bind looks up each required id under that root in a fixed order, wraps the two
 * nested payment-result views in their own binding classes, and calls the private constructor only
 * when every lookup has succeeded. Callers then read the public final fields and use getRoot as
 * the content view. If any lookup fails, no instance is made and a NullPointerException names the
 * first missing id.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.ValidateTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances come only from bind, so each field holds a view that was found under the root, and the
 * fields are final, so they never change for the life of the binding. The binding keeps references
 * only; any text, checked state or visibility stays in the views themselves.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout baseScrollableContainer;

  @NonNull
  public final AppCompatButton btnBirthYear;

  @NonNull
  public final AppCompatButton btnChooseDeliveryPlace;

  @NonNull
  public final AppCompatButton btnChoosePlace;

  @NonNull
  public final CheckBox cbLoyaltyTerms;

  @NonNull
  public final CheckBox cbMarketingTerms;

  @NonNull
  public final CheckBox cbPersonalInfoTerms;

  /**
   * Filled from the id checkout_containter; the field name is the camel-case form of that id, so
   * renaming the id in the layout changes both.
   */
  @NonNull
  public final FrameLayout checkoutContainter;

  @NonNull
  public final ValidateTextView etAddress;

  @NonNull
  public final ValidateTextView etBirthYear;

  /**
   * Plain EditText, unlike most "et" fields, which are ValidateTextView; code using it gets only
   * the EditText API.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ValidateTextView etConfirmUserEmail;

  @NonNull
  public final ValidateTextView etConfirmUserPassword;

  @NonNull
  public final ValidateTextView etCountry;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final ValidateTextView etDeliveryAddress;

  @NonNull
  public final EditText etDeliveryCountry;

  @NonNull
  public final ValidateTextView etDeliveryPlace;

  @NonNull
  public final EditText etDeliveryRegion;

  @NonNull
  public final ValidateTextView etDeliveryZipCode;

  @NonNull
  public final ValidateTextView etEmail;

  @NonNull
  public final ValidateTextView etGender;

  @NonNull
  public final ValidateTextView etHappyCard;

  @NonNull
  public final ValidateTextView etMobilePhone;

  @NonNull
  public final ValidateTextView etName;

  @NonNull
  public final ValidateTextView etPhone;

  @NonNull
  public final ValidateTextView etPlace;

  @NonNull
  public final ValidateTextView etRegion;

  @NonNull
  public final ValidateTextView etSurname;

  @NonNull
  public final ValidateTextView etUserEmail;

  @NonNull
  public final ValidateTextView etUserPassword;

  @NonNull
  public final ValidateTextView etZipCode;

  @NonNull
  public final ExpandableLayout expandableDeliveryInfo;

  @NonNull
  public final ExpandableLayout expandableLoadActiveShopsAsLookups;

  /**
   * Holds the binding object for the included failed-payment view, not the view itself; its child
   * views are reached through this binding.
   */
  @NonNull
  public final FailedPaymentViewBinding failedPaymentView;

  @NonNull
  public final LinearLayout firstFrameView;

  @NonNull
  public final NestedScrollView formScroll;

  @NonNull
  public final LinearLayout infoOrderPriceView;

  @NonNull
  public final ImageView ivChangeDeliveryPlace;

  @NonNull
  public final ImageView ivChangePlace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivRemoveCoupon;

  @NonNull
  public final LinearLayout llCouponContainer;

  @NonNull
  public final LinearLayout llCouponValue;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDifferentShippingAddress;

  @NonNull
  public final TextInputLayout llEnterCoupon;

  @NonNull
  public final LinearLayout llHappyCard;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llUnsignedUserInfo;

  @NonNull
  public final LinearLayout orderDetailsContainer;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  /**
   * Declared as LinearLayout despite its prefix; the type must match the layout, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlChooseShop;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RecyclerView rvDeliveryMethods;

  @NonNull
  public final RecyclerView rvPayments;

  /**
   * Like failedPaymentView, a nested binding wrapping the view found under the successPaymentView
   * id.
   */
  @NonNull
  public final SuccessPaymentViewBinding successPaymentView;

  @NonNull
  public final Switch switchDifferentAddress;

  /**
   * Fully qualified so the type is the AppCompat Toolbar, which is what the layout must contain
   * under this id.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A ValidateTextView despite its "tv" prefix, so it has the same type as the form inputs that
   * use that class.
   */
  @NonNull
  public final ValidateTextView tvActiveShop;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvLoyaltyTerms;

  @NonNull
  public final TextView tvMarketingTerms;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPersonalInfoTerms;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvTotalOrderPrice;

  @NonNull
  public final View vFirst;

  @NonNull
  public final View vSecond;

  @NonNull
  public final WebView wvPayment;

  /**
   * Private, so bind is the only way to build a binding; it stores its arguments as given and does
   * no lookups or checks of its own.
   */
  private ActivityCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout baseScrollableContainer, @NonNull AppCompatButton btnBirthYear,
      @NonNull AppCompatButton btnChooseDeliveryPlace, @NonNull AppCompatButton btnChoosePlace,
      @NonNull CheckBox cbLoyaltyTerms, @NonNull CheckBox cbMarketingTerms,
      @NonNull CheckBox cbPersonalInfoTerms, @NonNull FrameLayout checkoutContainter,
      @NonNull ValidateTextView etAddress, @NonNull ValidateTextView etBirthYear,
      @NonNull EditText etComment, @NonNull ValidateTextView etConfirmUserEmail,
      @NonNull ValidateTextView etConfirmUserPassword, @NonNull ValidateTextView etCountry,
      @NonNull EditText etCoupon, @NonNull ValidateTextView etDeliveryAddress,
      @NonNull EditText etDeliveryCountry, @NonNull ValidateTextView etDeliveryPlace,
      @NonNull EditText etDeliveryRegion, @NonNull ValidateTextView etDeliveryZipCode,
      @NonNull ValidateTextView etEmail, @NonNull ValidateTextView etGender,
      @NonNull ValidateTextView etHappyCard, @NonNull ValidateTextView etMobilePhone,
      @NonNull ValidateTextView etName, @NonNull ValidateTextView etPhone,
      @NonNull ValidateTextView etPlace, @NonNull ValidateTextView etRegion,
      @NonNull ValidateTextView etSurname, @NonNull ValidateTextView etUserEmail,
      @NonNull ValidateTextView etUserPassword, @NonNull ValidateTextView etZipCode,
      @NonNull ExpandableLayout expandableDeliveryInfo,
      @NonNull ExpandableLayout expandableLoadActiveShopsAsLookups,
      @NonNull FailedPaymentViewBinding failedPaymentView,
      @NonNull LinearLayout firstFrameView, @NonNull NestedScrollView formScroll,
      @NonNull LinearLayout infoOrderPriceView, @NonNull ImageView ivChangeDeliveryPlace,
      @NonNull ImageView ivChangePlace, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivPayment, @NonNull ImageView ivPin, @NonNull ImageView ivRemoveCoupon,
      @NonNull LinearLayout llCouponContainer, @NonNull LinearLayout llCouponValue,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llDifferentShippingAddress,
      @NonNull TextInputLayout llEnterCoupon, @NonNull LinearLayout llHappyCard,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llUnsignedUserInfo,
      @NonNull LinearLayout orderDetailsContainer, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioMale, @NonNull LinearLayout rlChooseShop,
      @NonNull RelativeLayout rlOrder, @NonNull RecyclerView rvDeliveryMethods,
      @NonNull RecyclerView rvPayments, @NonNull SuccessPaymentViewBinding successPaymentView,
      @NonNull Switch switchDifferentAddress, @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull ValidateTextView tvActiveShop, @NonNull TextView tvApply, @NonNull TextView tvConfirm,
      @NonNull TextView tvCouponValue, @NonNull TextView tvLoyaltyTerms,
      @NonNull TextView tvMarketingTerms, @NonNull TextView tvPayment,
      @NonNull TextView tvPersonalInfoTerms, @NonNull TextView tvPin,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvTotalOrderPrice, @NonNull View vFirst,
      @NonNull View vSecond, @NonNull WebView wvPayment) {
    this.rootView = rootView;
    this.baseScrollableContainer = baseScrollableContainer;
    this.btnBirthYear = btnBirthYear;
    this.btnChooseDeliveryPlace = btnChooseDeliveryPlace;
    this.btnChoosePlace = btnChoosePlace;
    this.cbLoyaltyTerms = cbLoyaltyTerms;
    this.cbMarketingTerms = cbMarketingTerms;
    this.cbPersonalInfoTerms = cbPersonalInfoTerms;
    this.checkoutContainter = checkoutContainter;
    this.etAddress = etAddress;
    this.etBirthYear = etBirthYear;
    this.etComment = etComment;
    this.etConfirmUserEmail = etConfirmUserEmail;
    this.etConfirmUserPassword = etConfirmUserPassword;
    this.etCountry = etCountry;
    this.etCoupon = etCoupon;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryCountry = etDeliveryCountry;
    this.etDeliveryPlace = etDeliveryPlace;
    this.etDeliveryRegion = etDeliveryRegion;
    this.etDeliveryZipCode = etDeliveryZipCode;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etHappyCard = etHappyCard;
    this.etMobilePhone = etMobilePhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPlace = etPlace;
    this.etRegion = etRegion;
    this.etSurname = etSurname;
    this.etUserEmail = etUserEmail;
    this.etUserPassword = etUserPassword;
    this.etZipCode = etZipCode;
    this.expandableDeliveryInfo = expandableDeliveryInfo;
    this.expandableLoadActiveShopsAsLookups = expandableLoadActiveShopsAsLookups;
    this.failedPaymentView = failedPaymentView;
    this.firstFrameView = firstFrameView;
    this.formScroll = formScroll;
    this.infoOrderPriceView = infoOrderPriceView;
    this.ivChangeDeliveryPlace = ivChangeDeliveryPlace;
    this.ivChangePlace = ivChangePlace;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivPayment = ivPayment;
    this.ivPin = ivPin;
    this.ivRemoveCoupon = ivRemoveCoupon;
    this.llCouponContainer = llCouponContainer;
    this.llCouponValue = llCouponValue;
    this.llDelivery = llDelivery;
    this.llDifferentShippingAddress = llDifferentShippingAddress;
    this.llEnterCoupon = llEnterCoupon;
    this.llHappyCard = llHappyCard;
    this.llPayment = llPayment;
    this.llUnsignedUserInfo = llUnsignedUserInfo;
    this.orderDetailsContainer = orderDetailsContainer;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.rlChooseShop = rlChooseShop;
    this.rlOrder = rlOrder;
    this.rvDeliveryMethods = rvDeliveryMethods;
    this.rvPayments = rvPayments;
    this.successPaymentView = successPaymentView;
    this.switchDifferentAddress = switchDifferentAddress;
    this.toolbar = toolbar;
    this.tvActiveShop = tvActiveShop;
    this.tvApply = tvApply;
    this.tvConfirm = tvConfirm;
    this.tvCouponValue = tvCouponValue;
    this.tvLoyaltyTerms = tvLoyaltyTerms;
    this.tvMarketingTerms = tvMarketingTerms;
    this.tvPayment = tvPayment;
    this.tvPersonalInfoTerms = tvPersonalInfoTerms;
    this.tvPin = tvPin;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTotalOrderPrice = tvTotalOrderPrice;
    this.vFirst = vFirst;
    this.vSecond = vSecond;
    this.wvPayment = wvPayment;
  }

  /**
   * Returns the FrameLayout root from inflation or from the view given to bind, for use as the
   * activity's content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against a
   * container; suits setContentView.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root rather than the parent,
    // which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so parent's layout params, computed during inflate, stay on
      // the view.
      parent.addView(root);
    }
    // Any missing or mistyped view in the freshly inflated tree surfaces here as an exception from
    // bind.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for instance one supplied by a caller. It throws if
   * any id below is absent, and throws a ClassCastException if a view has a different type from
   * its local variable, or if rootView is not a FrameLayout.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // A labeled block stands in for a chain of nested ifs: every successful lookup falls through
    // to the next, and only a completed chain reaches the return at the end of the block.
    missingId: {
      // id is set before each lookup, so when a break occurs it still holds the id that failed.
      // Lookups run in this order, so if both etCoupon and wvPayment were missing, only etCoupon
      // would be reported.
      id = R.id.baseScrollableContainer;
      // findChildViewById returns a generic type, so the cast to the local's declared type happens
      // on assignment; a null result means the id was not found under rootView.
      LinearLayout baseScrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollableContainer == null) {
        break missingId;
      }

      id = R.id.btnBirthYear;
      AppCompatButton btnBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthYear == null) {
        break missingId;
      }

      id = R.id.btnChooseDeliveryPlace;
      AppCompatButton btnChooseDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.btnChoosePlace;
      AppCompatButton btnChoosePlace = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePlace == null) {
        break missingId;
      }

      id = R.id.cbLoyaltyTerms;
      CheckBox cbLoyaltyTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbLoyaltyTerms == null) {
        break missingId;
      }

      id = R.id.cbMarketingTerms;
      CheckBox cbMarketingTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingTerms == null) {
        break missingId;
      }

      id = R.id.cbPersonalInfoTerms;
      CheckBox cbPersonalInfoTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalInfoTerms == null) {
        break missingId;
      }

      // The resource id keeps its underscore spelling, checkout_containter, while the local and
      // field use camel case.
      id = R.id.checkout_containter;
      FrameLayout checkoutContainter = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContainter == null) {
        break missingId;
      }

      id = R.id.etAddress;
      ValidateTextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBirthYear;
      ValidateTextView etBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (etBirthYear == null) {
        break missingId;
      }

      id = R.id.etComment;
      // Looked up as EditText; any EditText subclass in the layout also passes this assignment.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etConfirmUserEmail;
      ValidateTextView etConfirmUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmUserEmail == null) {
        break missingId;
      }

      id = R.id.etConfirmUserPassword;
      ValidateTextView etConfirmUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmUserPassword == null) {
        break missingId;
      }

      id = R.id.etCountry;
      ValidateTextView etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      // The coupon input is a plain EditText, so it is checked for presence only, like the other
      // views, with no ValidateTextView type needed.
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.etDeliveryAddress;
      ValidateTextView etDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.etDeliveryCountry;
      // Delivery country and delivery region are EditText, while the billing country and region
      // use ValidateTextView; the layout must match each type separately.
      EditText etDeliveryCountry = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryCountry == null) {
        break missingId;
      }

      id = R.id.etDeliveryPlace;
      ValidateTextView etDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.etDeliveryRegion;
      EditText etDeliveryRegion = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryRegion == null) {
        break missingId;
      }

      id = R.id.etDeliveryZipCode;
      ValidateTextView etDeliveryZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryZipCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ValidateTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGender;
      ValidateTextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etHappyCard;
      ValidateTextView etHappyCard = ViewBindings.findChildViewById(rootView, id);
      if (etHappyCard == null) {
        break missingId;
      }

      id = R.id.etMobilePhone;
      ValidateTextView etMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etMobilePhone == null) {
        break missingId;
      }

      id = R.id.etName;
      ValidateTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ValidateTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPlace;
      ValidateTextView etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.etRegion;
      ValidateTextView etRegion = ViewBindings.findChildViewById(rootView, id);
      if (etRegion == null) {
        break missingId;
      }

      id = R.id.etSurname;
      ValidateTextView etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etUserEmail;
      ValidateTextView etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.etUserPassword;
      ValidateTextView etUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etUserPassword == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      ValidateTextView etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.expandableDeliveryInfo;
      ExpandableLayout expandableDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandableDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.expandableLoadActiveShopsAsLookups;
      // Second ExpandableLayout; it needs its own id check, since finding expandableDeliveryInfo
      // says nothing about this one.
      ExpandableLayout expandableLoadActiveShopsAsLookups = ViewBindings.findChildViewById(rootView, id);
      if (expandableLoadActiveShopsAsLookups == null) {
        break missingId;
      }

      id = R.id.failedPaymentView;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding next.
      View failedPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentView == null) {
        break missingId;
      }
      // Runs only after the null check above, so FailedPaymentViewBinding.bind always gets a
      // non-null view; the stored field is this binding, not the view.
      FailedPaymentViewBinding binding_failedPaymentView = FailedPaymentViewBinding.bind(failedPaymentView);

      id = R.id.firstFrameView;
      LinearLayout firstFrameView = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameView == null) {
        break missingId;
      }

      id = R.id.formScroll;
      NestedScrollView formScroll = ViewBindings.findChildViewById(rootView, id);
      if (formScroll == null) {
        break missingId;
      }

      id = R.id.infoOrderPriceView;
      LinearLayout infoOrderPriceView = ViewBindings.findChildViewById(rootView, id);
      if (infoOrderPriceView == null) {
        break missingId;
      }

      id = R.id.ivChangeDeliveryPlace;
      ImageView ivChangeDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.ivChangePlace;
      ImageView ivChangePlace = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePlace == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivRemoveCoupon;
      ImageView ivRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.llCouponContainer;
      LinearLayout llCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContainer == null) {
        break missingId;
      }

      id = R.id.llCouponValue;
      LinearLayout llCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (llCouponValue == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.llDifferentShippingAddress;
      LinearLayout llDifferentShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDifferentShippingAddress == null) {
        break missingId;
      }

      id = R.id.llEnterCoupon;
      // The coupon wrapper is a material TextInputLayout, so the layout must use that widget or a
      // subclass for this id.
      TextInputLayout llEnterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llEnterCoupon == null) {
        break missingId;
      }

      id = R.id.llHappyCard;
      LinearLayout llHappyCard = ViewBindings.findChildViewById(rootView, id);
      if (llHappyCard == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llUnsignedUserInfo;
      LinearLayout llUnsignedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUnsignedUserInfo == null) {
        break missingId;
      }

      id = R.id.orderDetailsContainer;
      LinearLayout orderDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContainer == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rlChooseShop;
      // Typed as LinearLayout, so the view under rlChooseShop must be a LinearLayout or a
      // subclass, whatever its prefix suggests.
      LinearLayout rlChooseShop = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseShop == null) {
        break missingId;
      }

      id = R.id.rlOrder;
      // rlOrder is the RelativeLayout here, and the type check on assignment enforces it.
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rvDeliveryMethods;
      RecyclerView rvDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryMethods == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.successPaymentView;
      // Same pattern as failedPaymentView: a presence check on a plain View, then wrapping by its
      // own binding class.
      View successPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (successPaymentView == null) {
        break missingId;
      }
      // The wrapped binding is what the constructor receives, in the matching position of its
      // argument list.
      SuccessPaymentViewBinding binding_successPaymentView = SuccessPaymentViewBinding.bind(successPaymentView);

      id = R.id.switchDifferentAddress;
      Switch switchDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchDifferentAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is typed to the AppCompat Toolbar, so a framework Toolbar under this id would
      // fail the assignment.
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActiveShop;
      // Looked up as ValidateTextView like the form fields, so the layout must use that class for
      // tvActiveShop.
      ValidateTextView tvActiveShop = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveShop == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyTerms;
      TextView tvLoyaltyTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyTerms == null) {
        break missingId;
      }

      id = R.id.tvMarketingTerms;
      TextView tvMarketingTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingTerms == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoTerms;
      TextView tvPersonalInfoTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTerms == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderPrice;
      TextView tvTotalOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderPrice == null) {
        break missingId;
      }

      id = R.id.vFirst;
      // vFirst and vSecond are checked only as plain Views, so any widget type under these ids
      // passes.
      View vFirst = ViewBindings.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.vSecond;
      View vSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSecond == null) {
        break missingId;
      }

      id = R.id.wvPayment;
      // Last lookup; reaching the end of this check means every id in the block was found.
      WebView wvPayment = ViewBindings.findChildViewById(rootView, id);
      if (wvPayment == null) {
        break missingId;
      }

      // Arguments are passed by position, so their order must match the constructor's parameter
      // list exactly; swapping two of the same type, such as two TextViews, compiles but fills the
      // wrong fields. The cast throws if the root is not a FrameLayout.
      return new ActivityCheckoutBinding((FrameLayout) rootView, baseScrollableContainer,
          btnBirthYear, btnChooseDeliveryPlace, btnChoosePlace, cbLoyaltyTerms, cbMarketingTerms,
          cbPersonalInfoTerms, checkoutContainter, etAddress, etBirthYear, etComment,
          etConfirmUserEmail, etConfirmUserPassword, etCountry, etCoupon, etDeliveryAddress,
          etDeliveryCountry, etDeliveryPlace, etDeliveryRegion, etDeliveryZipCode, etEmail,
          etGender, etHappyCard, etMobilePhone, etName, etPhone, etPlace, etRegion, etSurname,
          etUserEmail, etUserPassword, etZipCode, expandableDeliveryInfo,
          expandableLoadActiveShopsAsLookups, binding_failedPaymentView, firstFrameView, formScroll,
          infoOrderPriceView, ivChangeDeliveryPlace, ivChangePlace, ivClose, ivConfirm, ivPayment,
          ivPin, ivRemoveCoupon, llCouponContainer, llCouponValue, llDelivery,
          llDifferentShippingAddress, llEnterCoupon, llHappyCard, llPayment, llUnsignedUserInfo,
          orderDetailsContainer, radioFemale, radioMale, rlChooseShop, rlOrder, rvDeliveryMethods,
          rvPayments, binding_successPaymentView, switchDifferentAddress, toolbar, tvActiveShop,
          tvApply, tvConfirm, tvCouponValue, tvLoyaltyTerms, tvMarketingTerms, tvPayment,
          tvPersonalInfoTerms, tvPin, tvScreenTitle, tvTotalOrderPrice, vFirst, vSecond, wvPayment);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // a name of the form package:type/entry, so a missing coupon input reads as
    // "al.neptun.neptunapp:id/etCoupon".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a checked exception, so callers of
    // bind and inflate have no throws clause warning them; the message carries the resource name
    // built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
