/*
 * Runs a checkout screen through three steps (address, payment, confirmation) shown by a step
 * indicator at the top. Loading is a chain of callbacks: config, then cities, then checkout info,
 * then cart items, then the form is filled, then delivery methods are fetched, and only after that
 * is the payment list built. checkoutInfoModel is the one model that every server call reads or
 * writes, and the form fields are copied into it just before a request. createOrder posts the
 * model and opens the returned payment page in a WebView, whose finished URLs switch the screen to
 * a success or failure view. One progress dialog is shared by every request.
 */
package al.neptun.neptunapp.Activities;

import al.neptun.neptunapp.Activities.Dialogs.ActiveShopsDialog;
import al.neptun.neptunapp.Activities.Dialogs.AnonymousHappyDialog;
import al.neptun.neptunapp.Activities.Dialogs.CitySelectionDialog;
import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Activities.Dialogs.ShopsDialog;
import al.neptun.neptunapp.Activities.Dialogs.YearSelectionDialog;
import al.neptun.neptunapp.Adapters.DeliveryGroupMethods.DeliveryGroupMethodsAdapter;
import al.neptun.neptunapp.Adapters.PaymentMethods.PaymentMethodsAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.AppConfigInstance;
import al.neptun.neptunapp.Modules.AppConfigModel;
import al.neptun.neptunapp.Modules.CheckoutInfoModel;
import al.neptun.neptunapp.Modules.CityModel;
import al.neptun.neptunapp.Modules.CreateOrderDetailsModel;
import al.neptun.neptunapp.Modules.DeliveryGroupModel;
import al.neptun.neptunapp.Modules.DeliveryGroupWrapper;
import al.neptun.neptunapp.Modules.DeliveryMethodModel;
import al.neptun.neptunapp.Modules.Input.HappyCardInput;
import al.neptun.neptunapp.Modules.PaymentMethodModel;
import al.neptun.neptunapp.Modules.ShopModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Services.ShopsWebService;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.CartManager;
import al.neptun.neptunapp.Utilities.Enums.DeliveryTypeEnum;
import al.neptun.neptunapp.Utilities.Enums.GenderEnum;
import al.neptun.neptunapp.Utilities.LinkMovementUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.Utilities.ValidateTextView;
import al.neptun.neptunapp.databinding.ActivityCheckoutBinding;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Objects;

public class CheckoutActivity extends AppCompatActivity {

    /**
     * The first slot takes the formatted amount and the second the currency string from resources.
     */
    private static final String priceFormat = "%s %s";
    /**
     * Intent extra key under which the cart-item shops are passed to ActiveShopsDialog as a JSON
     * string.
     */
    private static final String keyActiveShopsJson = "activeShops";
    /**
     * Intent extra key under which the full shop list is passed to ShopsDialog as a Serializable
     * list.
     */
    private static final String keyShops = "Shops";
    /**
     * Starts as an empty model so the listeners have a target before the first load.
     * getCheckoutInfo replaces the whole reference on each reload, so values set locally on the
     * old object are not carried over by this class.
     */
    private CheckoutInfoModel checkoutInfoModel = new CheckoutInfoModel();
    /**
     * Set once the server accepts an order. From then on, closing or going back also opens
     * BaseActivity.
     */
    private boolean isOrderCreated = false;
    private ActivityCheckoutBinding binding;
    private AppConfigModel appConfigModel;
    private PaymentMethodsAdapter paymentMethodsAdapter;
    private DeliveryGroupMethodsAdapter deliveryGroupAdapter;
    private Context context;
    /**
     * One instance is reused by every request, which is why each caller checks isAdded before
     * showing it; calls in the loading chain then share a single spinner.
     */
    private ProgressBarDialog progressBarDialog;
    /**
     * Intent extra key under which ActiveShopsDialog returns the chosen shop.
     */
    private static final String keyActiveShopObject = "ActiveShopObject";
    /**
     * Chooses which shop list chooseActiveShop opens: true after GetFromStore or StorePickup is
     * selected, false after ClickAndCollect. It starts false.
     */
    private boolean isGetFromStore = false;
    /**
     * Every validated input, registered once in setup. The list is handed to ErrorHandling along
     * with the error when a delivery check or order creation fails.
     */
    private ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();
    private static final String keyId = "ProductId";
    /**
     * Substring looked for in each finished payment page URL to detect success; keyStatusFailed
     * plays the same part for failure.
     */
    private static final String keyStatusSuccessful = "paymentcomplete.nspx";
    private static final String keyStatusFailed = "paymentfailed.nspx";
    /**
     * Fetched once by loadAllCities. After that a non-empty list skips the request, and the list
     * is serialized to JSON for each city picker.
     */
    private ArrayList<CityModel> cityModels;
    /**
     * The last total shown: the cart total plus the added delivery price. The success view shows
     * it again.
     */
    private double totalPrice;
    /**
     * Created by startHappyDialog and stays null until then, so every use checks for null.
     */
    private AnonymousHappyDialog anonymousHappyDialog;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setup runs, since every step of setup reaches views
        // through it.
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBarDialog = new ProgressBarDialog();
        // Must be set before setup: setSelectedPinView passes context to ContextCompat.getColor,
        // which would get null if this came later.
        this.context = this;
        setup();
    }

    private void setup() {
        // Marks the address step as current in the three-circle indicator.
        setSelectedPinView();
        // Starts the loading chain; everything from cities to the payment list follows from its
        // callbacks.
        getConfig();
        validateTextViews.add(binding.etAddress);
        validateTextViews.add(binding.etSurname);
        validateTextViews.add(binding.etCountry);
        validateTextViews.add(binding.etRegion);
        validateTextViews.add(binding.etName);
        validateTextViews.add(binding.etPhone);
        validateTextViews.add(binding.etEmail);
        validateTextViews.add(binding.etPlace);
        validateTextViews.add(binding.etZipCode);
        validateTextViews.add(binding.tvActiveShop);
        validateTextViews.add(binding.etDeliveryAddress);
        validateTextViews.add(binding.etDeliveryPlace);
        validateTextViews.add(binding.etDeliveryZipCode);
        validateTextViews.add(binding.etBirthYear);
        validateTextViews.add(binding.etMobilePhone);
        validateTextViews.add(binding.etGender);
        validateTextViews.add(binding.etUserEmail);
        validateTextViews.add(binding.etConfirmUserEmail);
        validateTextViews.add(binding.etUserPassword);
        validateTextViews.add(binding.etConfirmUserPassword);
        validateTextViews.add(binding.etHappyCard);
        // Gender is chosen with radio buttons, so the text input inside this validation view is
        // hidden while the view itself stays in validateTextViews.
        binding.etGender.editText.setVisibility(View.GONE);
        // Placeholder until a shop is picked; setDeliveryMethods puts it back whenever the
        // delivery method changes.
        binding.tvActiveShop.setInputText(getString(R.string.choose_store));
        // Display only: the shop is picked through rlChooseShop, never typed, and a tap on the
        // field is handed on to it.
        binding.tvActiveShop.editText.setFocusable(false);
        binding.tvActiveShop.editText.setFocusableInTouchMode(false);
        binding.tvActiveShop.editText.setOnClickListener((v) -> binding.rlChooseShop.performClick());
        // Lets the links inside the three terms texts be tapped.
        binding.tvLoyaltyTerms.setMovementMethod(LinkMovementUtil.getMovementMethod(CheckoutActivity.this));
        binding.tvPersonalInfoTerms.setMovementMethod(LinkMovementUtil.getMovementMethod(CheckoutActivity.this));
        binding.tvMarketingTerms.setMovementMethod(LinkMovementUtil.getMovementMethod(CheckoutActivity.this));
        // Keeps the expandable delivery section and checkoutInfoModel.differentDelivery in step
        // with the switch.
        binding.switchDifferentAddress.setOnCheckedChangeListener(switchDifferentAddressListener);
        binding.rlChooseShop.setOnClickListener((v) -> loadActiveShopsAsLookups());
        binding.rlOrder.setOnClickListener((v) -> createOrder());
        binding.ivClose.setOnClickListener((v) -> ivCloseClickListener());
        // CitySelectionDialog.REQUEST_CODE is the billing place and REQUEST_CODE_DELIVERY the
        // delivery place; onActivityResult tells them apart by these codes.
        binding.btnChoosePlace.setOnClickListener((v) -> startChangePlaceDialog(CitySelectionDialog.REQUEST_CODE));
        binding.btnChooseDeliveryPlace.setOnClickListener((v) -> startChangePlaceDialog(CitySelectionDialog.REQUEST_CODE_DELIVERY));
        binding.btnBirthYear.setOnClickListener((v) -> startBirthYearDialog());
        binding.tvApply.setOnClickListener((v) -> applyListener());
        binding.ivRemoveCoupon.setOnClickListener((v) -> removeCoupon());
        binding.baseScrollableContainer.setOnClickListener((v) -> baseClickListener());
        // setOnClickListener replaces the listener set on rlChooseShop a few lines up, so a tap
        // goes through chooseActiveShop, which picks the shop source from isGetFromStore.
        binding.rlChooseShop.setOnClickListener(view -> chooseActiveShop());
        // Mirrors each change of the contact phone into the loyalty mobile phone field; edits to
        // etMobilePhone do not flow back.
        binding.etPhone.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                binding.etMobilePhone.editText.setText(sequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirrors each change of the contact email into the account email field used for sign-up.
        binding.etEmail.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                binding.etUserEmail.editText.setText(sequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // hasFocus is not checked, so the form scrolls 250 pixels down 300 ms after the field
        // either gains or loses focus; etComment below does the same.
        binding.etCoupon.setOnFocusChangeListener((view, hasFocus) -> view.postDelayed(() -> binding.formScroll.scrollBy(0, 250), 300));
        binding.etComment.setOnFocusChangeListener((view, hasFocus) -> view.postDelayed(() -> binding.formScroll.scrollBy(0, 250), 300));
    }

    /**
     * First link of the loading chain. Config is needed before setCheckoutView(), which reads
     * appConfigModel.Coupons. On error the chain stops with an error message and the form stays
     * empty.
     */
    public void getConfig() {
        AppConfigInstance.get(true, new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // Stored before the cities load, because setCheckoutView later reads
                // appConfigModel.Coupons.
                appConfigModel = (AppConfigModel) object;
                loadAllCities();
            }

            @Override
            public void onError(CustomError customError) {
                // Refresh retries from the config, which restarts the whole chain.
                ErrorHandling.handlingError(CheckoutActivity.this.context, customError, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        getConfig();
                    }
                });
            }
        });
    }

    public void loadAllCities() {
        // Cities are fetched once per activity; with a non-empty list the chain goes straight on
        // to the checkout info.
        if (cityModels != null && cityModels.size() > 0) {
            getCheckoutInfo();
        } else {
            // The spinner shown here stays up through the cities, checkout info and cart item
            // requests; it is dismissed by getCartItems on success or by whichever step fails.
            if (!progressBarDialog.isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft = Util.getAnimatedFragmentTransaction(ft);
                progressBarDialog.show(ft, "");
            }
            WebShopUserProfileService.loadAllCities(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    cityModels = (ArrayList<CityModel>) response;
                    getCheckoutInfo();
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    ErrorHandling.handlingError(CheckoutActivity.this.context, customError, false, new INoNetworkListener() {
                        @Override
                        public void onClickRefresh() {
                            loadAllCities();
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the current model to the server and takes back the delivery groups that apply to it.
     * It runs at the end of setCheckoutView and again after each billing or delivery place is
     * picked.
     */
    private void checkDeliveryMethods() {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }
        CartService.checkDeliveryMethodsAlt(checkoutInfoModel, new IResponseCallback() {

            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                DeliveryGroupWrapper deliveryGroupWrapper = (DeliveryGroupWrapper) response;
                // Only the groups are taken from the answer; the rest of checkoutInfoModel is left
                // as it was.
                checkoutInfoModel.DeliveryGroups = deliveryGroupWrapper.Groups;
                setDeliveryMethods();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                // On failure the delivery lists are not rebuilt and the earlier ones, if any, stay
                // on screen.
                ErrorHandling.handlingError(context, customError, validateTextViews, false, null);
                // Flings the form back toward its top after the error.
                binding.formScroll.fling(-10000);
            }
        });
    }

    /**
     * Builds a one-column delivery list from checkoutInfoModel.DeliveryGroups, then goes on to
     * build the payment list.
     */
    private void setDeliveryMethods() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        deliveryGroupAdapter = new DeliveryGroupMethodsAdapter(context, checkoutInfoModel.DeliveryGroups);
        deliveryGroupAdapter.setDeliveryMethods(checkoutInfoModel.DeliveryGroups, checkoutInfoModel.deliveryType);
        deliveryGroupAdapter.setReturnModelListener((Object response) -> {
            DeliveryMethodModel deliveryMethodModel = (DeliveryMethodModel) response;
            // The chosen method's Id becomes the order's deliveryType, and the total is recomputed
            // from the cart total plus this method's price; a cart of 1000 with a method price of
            // 150 shows 1150.
            checkoutInfoModel.deliveryType = deliveryMethodModel.Id;
            setOrderTotalPrice(deliveryMethodModel.Price);
            binding.tvActiveShop.setInputText(getString(R.string.choose_store));
            // These three pickup types open the shop chooser: Click & Collect lists the shops that
            // hold the cart items, the other two all active shops.
            if (Objects.equals(deliveryMethodModel.Id, DeliveryTypeEnum.GetFromStore.value)) {
                isGetFromStore = true;
                setActiveShopsVisibility(true);
            } else if (Objects.equals(deliveryMethodModel.Id, DeliveryTypeEnum.ClickAndCollect.value)) {
                isGetFromStore = false;
                setActiveShopsVisibility(true);
            } else if (Objects.equals(deliveryMethodModel.Id, DeliveryTypeEnum.StorePickup.value)) {
                isGetFromStore = true;
                setActiveShopsVisibility(true);
            } else {
                // Every other method collapses the shop chooser; isGetFromStore keeps its last
                // value.
                setActiveShopsVisibility(false);
            }
            // Clears the flag on every method in every group except the chosen one, so only one
            // method stays marked across all groups.
            for (DeliveryGroupModel deliveryGroupModel : checkoutInfoModel.DeliveryGroups) {
                for (DeliveryMethodModel item : deliveryGroupModel.Methods) {
                    item.isSelected = Objects.equals(item.Id, checkoutInfoModel.deliveryType);
                }
            }
            deliveryGroupAdapter.updateList(checkoutInfoModel.DeliveryGroups);
            // Posted so the refresh runs on a later turn of the message loop, after the adapter's
            // own callback has returned.
            binding.rvDeliveryMethods.post(() -> deliveryGroupAdapter.notifyDataSetChanged());
        });
        binding.rvDeliveryMethods.setLayoutManager(layoutManager);
        binding.rvDeliveryMethods.setAdapter(deliveryGroupAdapter);
        // The payment list only appears once delivery methods have loaded successfully.
        setPaymentMethods();
    }

    /**
     * Besides the first load, this runs after a loyalty card is applied or a coupon is applied or
     * removed, so the whole form is rebuilt from what the server now holds.
     */
    private void getCheckoutInfo() {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }
        CartService.getCheckoutInfo(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // Replaces the model, dropping local edits not yet sent; getCartItems then leads
                // to setCheckoutView, which refills the form from this model.
                checkoutInfoModel = ((CheckoutInfoModel) response);
                getCartItems();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, true, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        getCheckoutInfo();
                    }
                });
            }
        });
    }

    /**
     * Stores the cart items in the CartManager singleton. setOrderTotalPrice reads the cart total
     * from there, so this has to finish before setCheckoutView.
     */
    public void getCartItems() {
        CartService.getCartItems(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // Closes the spinner that has been showing since the cities or checkout info step.
                progressBarDialog.dismiss();
                // On error the chain stops here with an error message and the form is never
                // filled.
                CartManager.getInstance().cartItems = (ArrayList) response;
                setCheckoutView();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        getCartItems();
                    }
                });
            }
        });
    }

    /**
     * Sends the loyalty card number to the cart. On success the anonymous dialog closes and the
     * checkout info reloads with the card; on error the dialog shows the error itself.
     */
    public void applyHappyCard(String cardNumber) {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }
        CartService.applyLoyaltyCardToCart(new HappyCardInput(cardNumber), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                if (anonymousHappyDialog != null) {
                    anonymousHappyDialog.dismiss();
                }
                // The reload reaches startHappyDialog again for an anonymous user, but the dialog
                // now exists and is no longer showing, so it is not opened a second time.
                getCheckoutInfo();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                if (anonymousHappyDialog != null) {
                    anonymousHappyDialog.handleError(customError);
                }
            }
        });
    }

    /**
     * Opens the loyalty card dialog only when the order has no card yet and no dialog was made, or
     * when a dialog is still showing. For example, on the first load with no card and a null
     * dialog it opens; after it is closed, a non-null dialog that is not showing makes this
     * return, so it appears once per activity.
     */
    private void startHappyDialog() {
        if (checkoutInfoModel.HappyCardIncluded || anonymousHappyDialog != null) {
            if (anonymousHappyDialog == null || !anonymousHappyDialog.isShowing()) {
                return;
            }
        }
        anonymousHappyDialog = new AnonymousHappyDialog(CheckoutActivity.this, new IFilterListener() {
            @Override
            public void getNewValue(Object object) {
                // The dialog hands back the typed card number as a String.
                applyHappyCard((String) object);
            }
        });
        anonymousHappyDialog.show();
    }

    /**
     * Copies checkoutInfoModel into the form and sets which sections and coupon views show, then
     * ends the chain by fetching delivery methods. It needs appConfigModel and the cart items from
     * the earlier steps.
     */
    private void setCheckoutView() {
        binding.etAddress.setInputText(checkoutInfoModel.address);
        Util.setAllCaps(binding.etAddress.editText);
        binding.etSurname.setInputText(checkoutInfoModel.lastName);
        Util.setAllCaps(binding.etSurname.editText);
        binding.etCountry.setInputText(checkoutInfoModel.country);
        binding.etRegion.setInputText(checkoutInfoModel.region);
        binding.etName.setInputText(checkoutInfoModel.firstName);
        Util.setAllCaps(binding.etName.editText);
        binding.etPhone.setInputText(checkoutInfoModel.phone);
        binding.etDeliveryPlace.setInputText(checkoutInfoModel.deliveryPlace);
        binding.etDeliveryZipCode.setInputText(checkoutInfoModel.deliveryZipCode);
        binding.etDeliveryAddress.setInputText(checkoutInfoModel.deliveryAddress);
        // These are plain text views, so a null value is shown as an empty string.
        binding.etDeliveryCountry.setText(checkoutInfoModel.deliveryCountry != null ? checkoutInfoModel.deliveryCountry : "");
        binding.etDeliveryRegion.setText(checkoutInfoModel.deliveryRegion != null ? checkoutInfoModel.deliveryRegion : "");
        // A null BirthYear shows an empty field instead of the text "null".
        binding.etBirthYear.setInputText(checkoutInfoModel.BirthYear != null ? String.valueOf(checkoutInfoModel.BirthYear) : "");
        binding.etMobilePhone.setInputText(checkoutInfoModel.phone);
        // A null agreement is shown unchecked; the same holds for the two lines after it.
        binding.cbLoyaltyTerms.setChecked(checkoutInfoModel.HappyCardAgreement != null ? checkoutInfoModel.HappyCardAgreement : false);
        binding.cbPersonalInfoTerms.setChecked(checkoutInfoModel.PersonalDataAgreement != null ? checkoutInfoModel.PersonalDataAgreement : false);
        binding.cbMarketingTerms.setChecked(checkoutInfoModel.MarketingAgreement != null ? checkoutInfoModel.MarketingAgreement : false);
        // With no gender from the server, both radio buttons are left as they were.
        if (checkoutInfoModel.Gender != null) {
            binding.radioMale.setChecked(checkoutInfoModel.Gender.equals(GenderEnum.Male.value));
            binding.radioFemale.setChecked(checkoutInfoModel.Gender.equals(GenderEnum.Female.value));
        }
        binding.etEmail.setInputText(checkoutInfoModel.email);
        binding.etPlace.setInputText(checkoutInfoModel.place);
        binding.etZipCode.setInputText(checkoutInfoModel.zipCode);
        // The zip code "0" is shown as empty: "0" gives "", while "1000" stays "1000". This
        // overrides the value set on the line above.
        binding.etZipCode.setInputText(checkoutInfoModel.zipCode != null && !checkoutInfoModel.zipCode.equals("0") ? checkoutInfoModel.zipCode : "");
        // CompoundButton calls its listener only when the state actually changes, and then
        // switchDifferentAddressListener expands or collapses the delivery section and writes the
        // flag back.
        binding.switchDifferentAddress.setChecked(checkoutInfoModel.differentDelivery);
        // An order of only a loyalty card hides the delivery, delivery address and shop sections,
        // and the total is the cart total alone.
        if (checkoutInfoModel.HappyCardOnly) {
            binding.llDelivery.setVisibility(View.GONE);
            binding.llHappyCard.setVisibility(View.VISIBLE);
            binding.llDifferentShippingAddress.setVisibility(View.GONE);
            binding.rlChooseShop.setVisibility(View.GONE);
            setOrderTotalPrice(0);
        } else {
            binding.llHappyCard.setVisibility(checkoutInfoModel.HappyCardIncluded ? View.VISIBLE : View.GONE);
            binding.llDelivery.setVisibility(View.VISIBLE);
            // The initial total adds the shipping price with its fraction dropped by intValue, so
            // 120.75 adds 120.
            setOrderTotalPrice(checkoutInfoModel.ShippingPrice.intValue());
        }
        // Unauthenticated users get the extra account block and may be offered the loyalty card
        // dialog.
        binding.llUnsignedUserInfo.setVisibility(checkoutInfoModel.authenticated ? View.GONE : View.VISIBLE);
        if (!checkoutInfoModel.authenticated) {
            startHappyDialog();
        }

        if (appConfigModel.Coupons) {
            binding.llCouponContainer.setVisibility(View.VISIBLE);
        } else {
            binding.llCouponContainer.setVisibility(View.GONE);
        }

        // When a coupon is already applied, its value is shown in place of the coupon input.
        if (checkoutInfoModel.CouponPrice != null) {
            binding.llEnterCoupon.setVisibility(View.GONE);
            binding.llCouponValue.setVisibility(View.VISIBLE);
            binding.tvCouponValue.setText(getString(R.string.coupon) + " " + checkoutInfoModel.CouponPrice);
        } else {
            binding.llCouponValue.setVisibility(View.GONE);
            binding.llEnterCoupon.setVisibility(View.VISIBLE);
        }
        checkDeliveryMethods();
    }

    /**
     * Builds a one-column payment list. Picking an entry stores its Id as PaymentMethodId and
     * marks only that entry as selected.
     */
    private void setPaymentMethods() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        paymentMethodsAdapter = new PaymentMethodsAdapter(context);
        paymentMethodsAdapter.addPaymentMethods(checkoutInfoModel.PaymentMethods);
        paymentMethodsAdapter.setReturnIdListener((response, value) -> {
            checkoutInfoModel.PaymentMethodId = response;
            for (PaymentMethodModel item : checkoutInfoModel.PaymentMethods) {
                item.isSelected = Objects.equals(item.Id, response);
            }
            paymentMethodsAdapter.updateList(checkoutInfoModel.PaymentMethods);
            binding.rvPayments.post(() -> paymentMethodsAdapter.notifyDataSetChanged());
        });
        binding.rvPayments.setLayoutManager(layoutManager);
        binding.rvPayments.setAdapter(paymentMethodsAdapter);
    }

    /**
     * Registered in setup. It runs both for user taps and when setCheckoutView changes the switch
     * state.
     */
    CompoundButton.OnCheckedChangeListener switchDifferentAddressListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setDifferentDeliveryInfoView(isChecked);
            checkoutInfoModel.differentDelivery = isChecked;
        }
    };

    private void setDifferentDeliveryInfoView(boolean isDifferent) {
        if (isDifferent) {
            binding.expandableDeliveryInfo.expand(true);
        } else {
            binding.expandableDeliveryInfo.collapse(true);
        }
    }

    private void setActiveShopsVisibility(boolean shouldShow) {
        if (shouldShow) {
            binding.expandableLoadActiveShopsAsLookups.expand(true);
        } else {
            binding.expandableLoadActiveShopsAsLookups.collapse(true);
        }
    }

    /**
     * Copies the general, account and loyalty card number fields into the model. createOrder calls
     * it before posting, and a billing place pick calls it before the delivery check.
     */
    private void getGeneralCheckoutInfo() {
        checkoutInfoModel.address = binding.etAddress.getInputText();
        checkoutInfoModel.lastName = binding.etSurname.getInputText();
        checkoutInfoModel.country = binding.etCountry.getInputText();
        checkoutInfoModel.region = binding.etRegion.getInputText();
        checkoutInfoModel.firstName = binding.etName.getInputText();
        checkoutInfoModel.phone = binding.etPhone.getInputText();
        checkoutInfoModel.email = binding.etEmail.getInputText();
        checkoutInfoModel.place = binding.etPlace.getInputText();
        checkoutInfoModel.zipCode = binding.etZipCode.getInputText();
        // The comment box is a plain EditText, not a validation view, so its text is read
        // directly.
        checkoutInfoModel.comment = binding.etComment.getText().toString();
        checkoutInfoModel.UserSsoEmail = binding.etUserEmail.getInputText();
        checkoutInfoModel.ConfirmUserSsoEmail = binding.etConfirmUserEmail.getInputText();
        checkoutInfoModel.UserSsoPassword = binding.etUserPassword.getInputText();
        checkoutInfoModel.ConfirmUserSsoPassword = binding.etConfirmUserPassword.getInputText();
        checkoutInfoModel.LoyaltyCardNumber = binding.etHappyCard.getInputText();
    }

    /**
     * Copies the separate delivery address into the model. createOrder reads it only when
     * differentDelivery is on and the order is not card-only.
     */
    private void getDifferentDeliveryInfo() {
        checkoutInfoModel.deliveryAddress = binding.etDeliveryAddress.getInputText();
        checkoutInfoModel.deliveryCountry = binding.etDeliveryCountry.getText().toString();
        checkoutInfoModel.deliveryRegion = binding.etDeliveryRegion.getText().toString();
        checkoutInfoModel.deliveryPlace = binding.etDeliveryPlace.getInputText();
        checkoutInfoModel.deliveryZipCode = binding.etDeliveryZipCode.getInputText();
    }

    /**
     * Copies the loyalty card sign-up fields into the model; createOrder calls it only when a card
     * is part of the order.
     */
    private void getHappyCardInfo() {
        checkoutInfoModel.HappyCardAgreement = binding.cbLoyaltyTerms.isChecked();
        checkoutInfoModel.PersonalDataAgreement = binding.cbPersonalInfoTerms.isChecked();
        checkoutInfoModel.MarketingAgreement = binding.cbMarketingTerms.isChecked();
        checkoutInfoModel.MobilePhone = binding.etMobilePhone.getInputText();
        // A blank or non-numeric year throws and is ignored, leaving BirthYear as it was: "" keeps
        // the old value, possibly null, while "1990" stores 1990.
        try {
            checkoutInfoModel.BirthYear =
                    Integer.parseInt(binding.etBirthYear.getInputText());
        } catch (Exception ignored) {
        }
        // Gender is written only when a radio button is checked; if both were somehow checked,
        // Male wins.
        if (binding.radioMale.isChecked() || binding.radioFemale.isChecked()) {
            checkoutInfoModel.Gender = (binding.radioMale.isChecked() ? GenderEnum.Male : GenderEnum.Female).value;
        }
    }

    /**
     * The indicator has three circles (address, payment, confirm) joined by two lines. Here only
     * the first circle and label are highlighted.
     */
    private void setSelectedPinView() {
        binding.ivPin.setBackgroundResource(R.drawable.blue_checkout_circle);
        binding.ivPayment.setBackgroundResource(R.drawable.grey_checkout_circle);
        binding.ivConfirm.setBackgroundResource(R.drawable.grey_checkout_circle);
        binding.tvPin.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.tvPayment.setTextColor(ContextCompat.getColor(context, R.color.grey_checkout));
        binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.grey_checkout));
        binding.vFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_checkout));
        binding.vSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_checkout));
    }

    /**
     * The address circle shrinks to 24 dp and gets a checkmark, and the payment circle and the
     * first line turn to the primary color.
     */
    private void selectedPaymentView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivPin.getLayoutParams();
        params.width = Util.dpToPixel(context, 24);
        params.height = Util.dpToPixel(context, 24);
        binding.ivPin.setLayoutParams(params);
        binding.ivPin.setBackgroundResource(R.drawable.blue_checkout_circle);
        binding.ivPin.setImageResource(R.drawable.checkmark);
        binding.ivPayment.setBackgroundResource(R.drawable.blue_checkout_circle);
        binding.ivConfirm.setBackgroundResource(R.drawable.grey_checkout_circle);
        binding.tvPin.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.tvPayment.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.grey_checkout));
        binding.vFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.vSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_checkout));
    }

    /**
     * Both earlier circles get checkmarks at 24 dp, and every circle, label and line turns to the
     * primary color.
     */
    private void selectedConfirmView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivPin.getLayoutParams();
        params.width = Util.dpToPixel(context, 24);
        params.height = Util.dpToPixel(context, 24);
        binding.ivPin.setLayoutParams(params);
        binding.ivPin.setBackgroundResource(R.drawable.blue_checkout_circle);
        binding.ivPin.setImageResource(R.drawable.checkmark);
        params = (RelativeLayout.LayoutParams) binding.ivPayment.getLayoutParams();
        params.width = Util.dpToPixel(context, 24);
        params.height = Util.dpToPixel(context, 24);
        binding.ivPayment.setLayoutParams(params);
        binding.ivPayment.setBackgroundResource(R.drawable.blue_checkout_circle);
        binding.ivPayment.setImageResource(R.drawable.checkmark);
        binding.ivConfirm.setBackgroundResource(R.drawable.blue_checkout_circle);
        binding.tvPin.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.tvPayment.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.vFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.vSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * isGetFromStore picks the source: all active shops through ShopsDialog, or only the shops
     * holding the cart items through ActiveShopsDialog.
     */
    public void chooseActiveShop() {
        if (isGetFromStore) {
            loadActiveShopsAsLookups();
        } else {
            loadShopsForCartItems();
        }
    }

    /**
     * Shows the spinner, copies the form into the model, posts the order and, on success, loads
     * the payment page.
     */
    private void createOrder() {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }

        // Loyalty fields are read only when a card is in the order, so their values are ignored
        // otherwise.
        if (checkoutInfoModel.HappyCardIncluded || checkoutInfoModel.HappyCardOnly) {
            getHappyCardInfo();
        }

        // Card-only orders never read the delivery address fields.
        if (!checkoutInfoModel.HappyCardOnly) {
            if (checkoutInfoModel.differentDelivery) {
                getDifferentDeliveryInfo();
            }
        }
        // The general fields are always copied, after the loyalty and delivery fields.
        getGeneralCheckoutInfo();
        setDeliveryType();

        CartService.createOrder(checkoutInfoModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                CreateOrderDetailsModel model = (CreateOrderDetailsModel) response;
                // Set before the payment page loads, so closing or going back from the WebView
                // returns to BaseActivity.
                isOrderCreated = true;
                // The WebView opens the redirect URL from the server's answer.
                setPaymentView(model.getKeyRedirectUrl());
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, validateTextViews, false, null);
                binding.formScroll.fling(-10000);
            }
        });
    }

    private void setDeliveryType() {

    }

    /**
     * With an order created, BaseActivity is opened before this activity finishes; without one,
     * the activity just finishes.
     */
    public void ivCloseClickListener() {
        if(isOrderCreated) {
            startBaseActivity();
        }
        finish();
    }

    /**
     * Passes the whole city list as JSON. The code decides which place the pick fills:
     * REQUEST_CODE for billing, REQUEST_CODE_DELIVERY for delivery.
     */
    private void startChangePlaceDialog(int code) {
        Gson gson = new Gson();
        Intent intent = new Intent(context, CitySelectionDialog.class);
        intent.putExtra("CityModels", gson.toJson(cityModels));
        startActivityForResult(intent, code);
    }

    /**
     * YearSelectionDialog.REQUEST_CODE must match the year branch in onActivityResult.
     */
    private void startBirthYearDialog() {
        Intent intent = new Intent(context, YearSelectionDialog.class);
        startActivityForResult(intent, YearSelectionDialog.REQUEST_CODE);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing BaseActivity in the task
     * instead of stacking a new one on them.
     */
    private void startBaseActivity() {
        Intent intent = new Intent(this, BaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Moves the indicator to the payment step, hides the order views and loads the payment page
     * with JavaScript and DOM storage on. Each finished page is checked for the status substrings.
     */
    private void setPaymentView(String url) {
        selectedPaymentView();
        binding.wvPayment.setVisibility(View.VISIBLE);
        binding.infoOrderPriceView.setVisibility(View.GONE);
        binding.orderDetailsContainer.setVisibility(View.GONE);
        binding.wvPayment.getSettings().setJavaScriptEnabled(true);
        binding.wvPayment.getSettings().setDomStorageEnabled(true);
        binding.wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("url", url);
                // A plain substring match, so the marker can sit anywhere in the URL, including
                // the query. Success is tested first, so a URL holding both markers counts as
                // success.
                if (url.contains(keyStatusSuccessful)) {
                    setConfirmPaymentView(true);
                } else if (url.contains(keyStatusFailed)) {
                    setConfirmPaymentView(false);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
        binding.wvPayment.loadUrl(url);
    }

    /**
     * The total is rebuilt from the cart total each time, not added to the last value: with a cart
     * of 1000, picking a 150 method shows 1150, and then picking a free one shows 1000.
     */
    private void setOrderTotalPrice(float addToTotal) {
        totalPrice = CartManager.getInstance().getCartTotalPrice() + addToTotal;
        binding.tvTotalOrderPrice.setText(String.format(priceFormat, Util.formatPriceDouble(totalPrice), getResources().getString(R.string.macedonian_denars)));
    }

    /**
     * destroy is called before the switch, so the WebView cannot be used for another page
     * afterwards.
     */
    private void setConfirmPaymentView(boolean isSuccessful) {
        binding.wvPayment.destroy();
        binding.wvPayment.setVisibility(View.GONE);
        selectedConfirmView();
        if (isSuccessful) {
            binding.successPaymentView.getRoot().setVisibility(View.VISIBLE);
            // Shows again the last total set by setOrderTotalPrice.
            binding.tvTotalOrderPrice.setText(String.format(priceFormat,
                    Util.formatPriceDouble(totalPrice),
                    getResources().getString(R.string.macedonian_denars)));
        } else {
            binding.failedPaymentView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches all active shops and opens ShopsDialog with them and the Checkout flag; the pick
     * comes back under request code 2.
     */
    private void loadActiveShopsAsLookups() {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }

        ShopsWebService.loadActiveShopsAsLookups(new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                progressBarDialog.dismiss();
                ArrayList<ShopModel> shops = (ArrayList<ShopModel>) object;
                Intent intent = new Intent(context, ShopsDialog.class);
                intent.putExtra(keyShops, shops);
                intent.putExtra("Checkout", true);
                startActivityForResult(intent, 2);
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, error, false, null);
            }
        });
    }

    /**
     * Fetches the shops that hold the cart items and opens ActiveShopsDialog with them as JSON,
     * also under request code 2.
     */
    private void loadShopsForCartItems() {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }
        CartService.loadShopsForCartItems(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                ArrayList<ShopModel> shops = (ArrayList<ShopModel>) response;
                Gson gson = new Gson();
                Intent intent = new Intent(context, ActiveShopsDialog.class);
                intent.putExtra(keyActiveShopsJson, gson.toJson(shops));
                startActivityForResult(intent, 2);
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, null);
            }
        });
    }

    /**
     * Asks the server whether every cart product is in the chosen shop; the model sent already
     * carries shopId. The shop name is shown only when the answer arrives, and a false answer adds
     * a delayed delivery message. On error the field keeps its earlier text.
     */
    private void checkOrderProductsInShop(final ShopModel activeShop) {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }
        setDeliveryType();
        CartService.checkOrderProductsInShop(checkoutInfoModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                boolean allInShop = (boolean) response;
                binding.tvActiveShop.setInputText(activeShop.Value);
                if (!allInShop) {
                    Util.startMessageDialog(context, getString(R.string.delayed_delivery), context.getString(R.string.delayed_delivery_message), null);
                }
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, null);
            }
        });
    }

    /**
     * Hides the keyboard and drops focus from the coupon field before the coupon is sent.
     */
    public void applyListener() {
        Util.hideKeyboard(binding.etName, context);
        binding.etCoupon.clearFocus();
        connectCoupon();
    }

    /**
     * Sends the typed coupon with the model. On true the form reloads, which swaps the input for
     * the coupon value; on false only the input is cleared.
     */
    private void connectCoupon() {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }
        checkoutInfoModel.Coupon = binding.etCoupon.getText().toString();
        CartService.connectCoupon(checkoutInfoModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                boolean isSuccess = (boolean) response;
                if (isSuccess) {
                    getCheckoutInfo();
                }
                binding.etCoupon.setText("");
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                binding.etCoupon.setText("");
                // The rejected code is removed from the model so later requests do not send it
                // again.
                checkoutInfoModel.Coupon = null;
                ErrorHandling.handlingError(context, customError, false, null);
            }
        });
    }

    /**
     * On true the form reloads, which brings back the coupon input; on false nothing changes on
     * screen.
     */
    private void removeCoupon() {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ft = Util.getAnimatedFragmentTransaction(ft);
            progressBarDialog.show(ft, "");
        }
        CartService.removeCoupon(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                boolean isSuccess = (boolean) response;
                if (isSuccess) {
                    getCheckoutInfo();
                }
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, null);
            }
        });
    }

    /**
     * resultCode is not checked; each branch acts whenever the picker returned data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (data != null) {
                // ShopsDialog returns the chosen shop under "Shop", ActiveShopsDialog its lookup
                // under keyActiveShopObject. Its Key is what is sent as shopId.
                ShopModel shopModel = data.hasExtra(keyActiveShopObject)
                        ? new Gson().fromJson(new Gson().toJson(data.getSerializableExtra(keyActiveShopObject)), ShopModel.class)
                        : (ShopModel) data.getSerializableExtra("Shop");
                checkoutInfoModel.shopId = shopModel.Key;
                checkOrderProductsInShop(shopModel);
            }
        } else if (requestCode == CitySelectionDialog.REQUEST_CODE) {   // Choose place dialog code
            if (data != null) {
                CityModel cityModel = (CityModel) data.getSerializableExtra("CityModels");
                // Only the billing place and zip code change here; the other fields are left as
                // typed.
                binding.etPlace.setInputText(cityModel.Title);
                binding.etZipCode.setInputText(cityModel.ZipCode != null ? String.valueOf(cityModel.ZipCode) : "");
                // The new place changes which delivery methods apply, so they are fetched again
                // for it.
                getGeneralCheckoutInfo();
                checkDeliveryMethods();
            }
        } else if (requestCode == CitySelectionDialog.REQUEST_CODE_DELIVERY) {
            if (data != null) {
                CityModel cityModel = (CityModel) data.getSerializableExtra("CityModels");
                binding.etDeliveryPlace.setInputText(cityModel.Title);
                binding.etDeliveryZipCode.setInputText(cityModel.ZipCode != null ? String.valueOf(cityModel.ZipCode) : "");
                // Only the delivery fields are copied back before the check; the general fields in
                // the model keep their earlier values.
                getDifferentDeliveryInfo();
                checkDeliveryMethods();
            }
        } else if (requestCode == YearSelectionDialog.REQUEST_CODE) {   // Select year dialog code
            if (data != null) {
                // The year stays a string in the field and is parsed into BirthYear only when the
                // order is created.
                String selectedYear = data.getStringExtra("SelectedYear");
                binding.etBirthYear.setInputText(selectedYear);
            }

        }
    }

    /**
     * A tap on the empty form area drops focus from both free-text fields and hides the keyboard.
     */
    public void baseClickListener() {
        binding.etCoupon.clearFocus();
        binding.etComment.clearFocus();
        Util.hideKeyboard(binding.etName, context);
    }

    /**
     * Like the close button, opens BaseActivity once an order exists and then finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isOrderCreated) {
            startBaseActivity();
        }
        finish();
    }

}
