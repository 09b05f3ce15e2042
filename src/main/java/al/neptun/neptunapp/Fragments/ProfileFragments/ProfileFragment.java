/*
 * Shows the signed-in user's profile and lets them edit it, see order counts and wish-list size,
 * and manage a Happy loyalty card. setupViewOfFragment calls setup, which wires the listeners and
 * calls load; load starts the full-profile and wish-list requests. The edit icon first fetches and
 * caches the city list and then enables the fields. Save sends them through
 * WebShopUserProfileService and returns to preview mode, which reloads the server's values. Every
 * request but the wish-list one shows the shared progressBarDialog, and both of its callbacks
 * dismiss it. Logout unregisters the push token before clearing authentication and restarting
 * BaseActivity.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.BarcodeDialog;
import al.neptun.neptunapp.Activities.Dialogs.CheckHappyDialog;
import al.neptun.neptunapp.Activities.Dialogs.CitySelectionDialog;
import al.neptun.neptunapp.Adapters.VouchersAdapter.VouchersAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.OrdersFragments.OrdersFragment;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Listeners.IProfileRefreshListener;
import al.neptun.neptunapp.Modules.CityModel;
import al.neptun.neptunapp.Modules.FullProfileModel;
import al.neptun.neptunapp.Modules.Input.LoadOrdersInput;
import al.neptun.neptunapp.Modules.Input.RegisterHappyModelInput;
import al.neptun.neptunapp.Modules.Input.UnregisterGooglePushNotificationRecipientInput;
import al.neptun.neptunapp.Modules.Input.UserProfileModelInput;
import al.neptun.neptunapp.Modules.LoadOrdersModel;
import al.neptun.neptunapp.Modules.ProfileModel;
import al.neptun.neptunapp.Modules.VouchersModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Services.ExportContentService;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.Utilities.DividerItemDecorator;
import al.neptun.neptunapp.Utilities.FirebaseTokenNotificationUtil;
import al.neptun.neptunapp.Utilities.PermissionUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentProfileBinding;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

/**
 * Profile fragment
 */
public class ProfileFragment extends BaseFragment<FragmentProfileBinding>
		implements IProfileRefreshListener {

	private static final int REQUEST_CODE = 1;
	private static final String[] CAMERA_PERMS = {
			Manifest.permission.CAMERA
	};

	/**
	 * Loyalty data from the latest full-profile load of a Happy user; setVouchers reads it and
	 * needs it non-null.
	 */
	private VouchersModel voucher;
	private GridLayoutManager gridLayoutManager;
	private VouchersAdapter vouchersAdapter;

	/**
	 * Filled by the first successful loadAllCities and reused by later entries into edit mode
	 * without a new request. startChangePlaceDialog also sends it to the city picker.
	 */
	private ArrayList<CityModel> cityModels;

	/**
	 * True from editMode until previewMode; it decides whether the edit icon enters or leaves edit
	 * mode, and whether the place button does anything.
	 */
	private Boolean isEditMode = false;

	/**
	 * Start empty and are overwritten with the field texts at the start of each updateProfile
	 * call.
	 */
	private String firstName = "";
	private String lastName = "";
	private String phone = "";
	private String address = "";
	private String place = "";
	private String zipCode = "";

	/**
	 * Null until the first successful loadFullProfile. updateProfile reads OtherEmail and
	 * HappyUser from it, which is why setEditMode will not enter edit mode while it is null.
	 */
	private ProfileModel profile;

	@Override
	public FragmentProfileBinding getBinding(LayoutInflater inflater) {
		return FragmentProfileBinding.inflate(inflater);
	}

	@Override
	public void setupViewOfFragment() {
		super.setupViewOfFragment();
		setup();
	}

	public void setup() {
		// A one-column grid lays the vouchers out as a plain vertical list.
		gridLayoutManager = new GridLayoutManager(getContext(), 1);
		binding.rvVouchers.setLayoutManager(gridLayoutManager);

		DividerItemDecorator dividerDecorator = new DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.line_divider));
		binding.rvVouchers.addItemDecoration(dividerDecorator);

		binding.ivEditProfile.setOnClickListener(view -> setEditMode());
		binding.btnCancel.setOnClickListener(view -> previewMode());
		binding.btnSave.setOnClickListener(view -> updateProfile());
		binding.tvPaidOrders.setOnClickListener(view -> startOrdersFragment(0));
		binding.tvRemainingOrders.setOnClickListener(view -> startOrdersFragment(1));
		binding.ivScanButton.setOnClickListener(view -> openScanner());
		binding.tvVouchers.setOnClickListener(view -> {
		});

		binding.llRegisterHappy.setOnClickListener(view -> llRegisterHappyClickListener());
		binding.ivLogout.setOnClickListener(view -> unregisterGooglePushNotificationRecipient());

		binding.btnChoosePlace.setOnClickListener(view -> llChangePlaceListener());

		// load runs after every listener is attached, so the views already react while the
		// requests are pending.
		load();
	}

	/**
	 * A fresh adapter replaces the old one on each call, including from profileRefresh, so
	 * vouchers from an earlier load are no longer shown. The two requests run independently and
	 * may finish in either order.
	 */
	public void load() {
		vouchersAdapter = new VouchersAdapter(context);
		binding.rvVouchers.setAdapter(vouchersAdapter);
		loadFullProfile();
		getWishListItems();
	}

	public void loadFullProfile() {
		// The isAdded check keeps an already showing progress dialog from being shown a second
		// time.
		if (!progressBarDialog.isAdded())
			progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");

		LoadOrdersModel fakeOrder = new LoadOrdersModel(1, null, null, 10, 10, "", 0);
		new LoadOrdersInput(fakeOrder);

		WebShopUserProfileService.loadFullProfile(new IResponseCallback() {

			@Override
			public void onSuccess(Object result) {
				progressBarDialog.dismiss();
				FullProfileModel fullProfileModel = (FullProfileModel) result;
				// A null result leaves the fields with whatever they held before; the dialog has
				// already been dismissed.
				if (fullProfileModel == null) return;

				profile = fullProfileModel.profile;

				binding.etName.setText(profile.FirstName);
				Util.setAllCaps(binding.etName);
				binding.etSurname.setText(profile.LastName);
				Util.setAllCaps(binding.etSurname);
				binding.etPhone.setText(profile.Phone);
				binding.etAddress.setText(profile.Address);
				binding.etPlace.setText(profile.Place);
				binding.etZipCode.setText(profile.ZipCode);
				// The zip field is left blank for a null or "0" value, so "0" shows as empty and
				// "1000" shows as 1000.
				binding.etZipCode.setText(
						profile.ZipCode != null && !profile.ZipCode.equals("0") ? profile.ZipCode : ""
				);

				binding.tvPaidOrdersNumber.setText(String.valueOf((fullProfileModel.order.Paid)));
				binding.tvReservedOrdersNumber.setText(String.valueOf((fullProfileModel.order.Remaining)));

				// The loyalty views are made visible only for Happy users; for other users this
				// callback leaves them as they are.
				if (profile.HappyUser) {
					binding.llVouchers.setVisibility(View.VISIBLE);
					binding.happyCardContainer.setVisibility(View.VISIBLE);
					binding.llPoints.setVisibility(View.VISIBLE);

					binding.ivBarCode.setImageBitmap(Util.createBarCode(fullProfileModel.happyCard, 100, 300));
					binding.tvHappyNumber.setText(fullProfileModel.happyCard);

					voucher = fullProfileModel.vouchers;
					if (voucher != null) {

						binding.tvTotalPoints.setText(Util.formatPrice(voucher.TotalPoints));
						binding.tvTillNextVoucher.setText(Util.formatPrice(voucher.PointsTillNextVoucher));
						// The same percentage feeds the text and the bar. intValue drops any
						// fraction, so 45.7 shows as "45.7%" while the bar stands at 45.
						binding.tvPointsPercent.setText(voucher.TillNextVoucher + "%");
						binding.progressPoints.setProgress(voucher.TillNextVoucher.intValue());

						// The denars string is appended straight after the formatted amount.
						binding.tvTotalTurnover.setText(Util.formatPriceDouble(voucher.TotalTurnover) + context.getString(R.string.denars));
						binding.tvTillNextLevel.setText(Util.formatPriceDouble(voucher.TurnoverTillNextLevel) + context.getString(R.string.denars));
						binding.tvTurnoverPercent.setText(voucher.TillNextLevel + "%");
						binding.progressTurnover.setProgress(voucher.TillNextLevel.intValue());

					}

					// setVouchers reads voucher.LoyaltyVauchers, so it runs only when vouchers are
					// present.
					if (voucher != null) setVouchers();

					binding.llHappyCard.setVisibility(View.GONE);

					// The listener holds the happyCard of this load; each later Happy load
					// attaches a new listener with its own card.
					binding.ivBarCode.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							binding.ivBarCode.setClickable(false);
							new BarcodeDialog(context, fullProfileModel.happyCard, BarcodeFormat.EAN_13).show();
							binding.ivBarCode.setClickable(true);
						}
					});
				}
			}

			@Override
			public void onError(CustomError error) {
				progressBarDialog.dismiss();
				// The refresh action repeats this same load.
				ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
					@Override
					public void onClickRefresh() {
						loadFullProfile();
					}
				});
			}
		});
	}

	public void loadAllCities() {
		// Only a non-empty cached list skips the request. An empty or null list leads to a new
		// fetch each time edit mode is entered.
		if (cityModels != null && cityModels.size() > 0) {
			editMode();
			return;
		}

		if (!progressBarDialog.isAdded())
			progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");

		WebShopUserProfileService.loadAllCities(new IResponseCallback() {
			@Override
			public void onSuccess(Object result) {
				progressBarDialog.dismiss();
				// Whatever the service returns is cast and cached, and edit mode is entered even
				// before the list is checked.
				cityModels = (ArrayList<CityModel>) result;
				editMode();
			}

			@Override
			public void onError(CustomError error) {
				progressBarDialog.dismiss();
				ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
					@Override
					public void onClickRefresh() {
						loadFullProfile();
					}
				});
			}
		});
	}

	private void setVouchers() {
		// LoyaltyVauchers must be non-null. An empty list shows the no-vouchers text and hides the
		// list, but it is still passed to the adapter.
		if (voucher.LoyaltyVauchers.size() == 0) {
			binding.rvVouchers.setVisibility(View.GONE);
			binding.tvNoVouchers.setVisibility(View.VISIBLE);
		} else {
			binding.tvNoVouchers.setVisibility(View.GONE);
			binding.rvVouchers.setVisibility(View.VISIBLE);
		}
		vouchersAdapter.addVouchers(voucher.LoyaltyVauchers);
	}

	/**
	 * The edit icon toggles. Leaving edit mode this way behaves like Cancel and reloads server
	 * values, discarding unsaved edits. Edit mode needs a loaded profile, which saving sends back.
	 */
	private void setEditMode() {
		if (isEditMode)
			previewMode();
		else if (profile != null)
			loadAllCities();
	}

	/**
	 * Enables the same six fields that previewMode disables, shows the change-place icon and
	 * expands the edit panel.
	 */
	private void editMode() {
		isEditMode = true;
		binding.etName.setEnabled(isEditMode);
		binding.etSurname.setEnabled(isEditMode);
		binding.etPhone.setEnabled(isEditMode);
		binding.etAddress.setEnabled(isEditMode);
		binding.etPlace.setEnabled(isEditMode);
		binding.etZipCode.setEnabled(isEditMode);
		binding.ivChangePlace.setVisibility(View.VISIBLE);
		binding.expandableEdit.expand();
	}

	public void getWishListItems() {
		CartService.getWishListItems(new IResponseCallback() {

			@Override
			public void onSuccess(Object result) {
				// A count of zero swaps the number for the empty-wish-list text; any other count
				// is shown as a number.
				Integer wishListNumber = (Integer) result;
				if (wishListNumber != 0) {
					binding.tvEmptyWishList.setVisibility(View.GONE);
					binding.tvWishListCount.setVisibility(View.VISIBLE);
					binding.tvWishListCount.setText(String.valueOf(wishListNumber));
				} else {
					binding.tvWishListCount.setVisibility(View.GONE);
					binding.tvEmptyWishList.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError(CustomError error) {
				ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
					@Override
					public void onClickRefresh() {
						loadFullProfile();
					}
				});

			}
		});
	}

	/**
	 * Ends in loadFullProfile, so after both Cancel and a successful save the fields show what the
	 * server holds rather than what was typed.
	 */
	private void previewMode() {
		isEditMode = false;
		binding.etName.setEnabled(isEditMode);
		binding.etSurname.setEnabled(isEditMode);
		binding.etPhone.setEnabled(isEditMode);
		binding.etAddress.setEnabled(isEditMode);
		binding.etPlace.setEnabled(isEditMode);
		binding.etZipCode.setEnabled(isEditMode);
		binding.ivChangePlace.setVisibility(View.GONE);
		binding.expandableEdit.collapse();
		loadFullProfile();
	}

	/**
	 * The six field texts are read only at the moment Save is pressed. OtherEmail and HappyUser
	 * have no fields here, so they go back exactly as last loaded.
	 */
	private void updateProfile() {
		if (!progressBarDialog.isAdded())
			progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");

		if (binding.etName.getText().toString() != null) firstName = binding.etName.getText().toString();
		if (binding.etSurname.getText().toString() != null) lastName = binding.etSurname.getText().toString();
		if (binding.etPhone.getText().toString() != null) phone = binding.etPhone.getText().toString();
		if (binding.etAddress.getText().toString() != null) address = binding.etAddress.getText().toString();
		if (binding.etPlace.getText().toString() != null) place = binding.etPlace.getText().toString();
		if (binding.etZipCode.getText().toString() != null) zipCode = binding.etZipCode.getText().toString();

		WebShopUserProfileService.updateProfile(new UserProfileModelInput(
				firstName,
				lastName,
				profile.OtherEmail,
				phone,
				address,
				place,
				zipCode,
				profile.HappyUser
		), new IResponseCallback() {
			@Override
			public void onSuccess(Object result) {
				progressBarDialog.dismiss();
				// Returning to preview mode reloads the profile, so the saved values shown are the
				// ones the server sends back.
				previewMode();
			}

			@Override
			public void onError(CustomError error) {
				progressBarDialog.dismiss();
				ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
					@Override
					public void onClickRefresh() {
						loadFullProfile();
					}
				});
			}
		});
	}

	private void startOrdersFragment(int id) {
		//0 = paid, 1=remaining
		baseActivity.addFragment(OrdersFragment.newInstance(id),
				R.id.frame_container, null, true, true);
	}

	/**
	 * Without camera permission this call only asks for it. The scan does not start when the user
	 * grants it, so they must tap the scan button again.
	 */
	private void openScanner() {
		if (!PermissionUtil.isCameraPermissionGranted()) {
			PermissionUtil.requestCameraPermission(this);
		} else {
			// Any barcode format is accepted. The result arrives in the else branch of
			// onActivityResult.
			IntentIntegrator.forSupportFragment(this).initiateScan(IntentIntegrator.ALL_CODE_TYPES);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Only the camera permission request is handled. A still-missing permission leads to the
		// custom explanation dialog.
		switch (requestCode) {
			case PermissionUtil.REQUEST_CODE_ASK_CAMERA_PERMISSIONS:
				// The permission is checked again rather than read from grantResults, and only a
				// refusal leads to the custom dialog.
				if (!PermissionUtil.isCameraPermissionGranted()) {
					PermissionUtil.displayCustomPermissionDialog(context, null,
							getResources().getString(R.string.allow_neptun_access_to_storage));
				}
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);

		// CitySelectionDialog.REQUEST_CODE is the one startChangePlaceDialog uses. Its result
		// carries one CityModel under the same "CityModels" key that carried the JSON list going
		// out.
		if (requestCode == CitySelectionDialog.REQUEST_CODE) {
			if (result != null) {
				// The returned extra is cast to CityModel, and only its Title is written into the
				// place field.
				CityModel city = (CityModel) result.getSerializableExtra("CityModels");
				binding.etPlace.setText(city.Title);
			}
		} else {
			// parseActivityResult gives null for request codes that are not the scanner's, so
			// other results are ignored. A cancelled scan gives null contents, which empties the
			// card-number field.
			IntentResult scannerResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, result);
			if (scannerResult != null) {
				String contents = scannerResult.getContents();
				scannerResult.getFormatName();
				binding.etCardNumber.setText(contents);
			}
		}
	}

	@Override
	public void setupToolbar() {
		super.setupToolbar();
		// The screen title is set after the base toolbar setup, and the back icon is hidden.
		tvScreenTitle.setText(R.string.title_profile);
		ivBack.setVisibility(View.GONE);

		setupFamLocalization();

	}

	public void llRegisterHappyClickListener() {
		// An empty card number does nothing. Otherwise this fragment goes to CheckHappyDialog as
		// the IProfileRefreshListener, and its profileRefresh reruns load.
		if (!binding.etCardNumber.getText().toString().equals("")) {
			RegisterHappyModelInput input = new RegisterHappyModelInput();
			input.HappyCard = binding.etCardNumber.getText().toString();
			new CheckHappyDialog(context, input, this).show();
		}
	}

	public void llChangePlaceListener() {
		// Outside edit mode the button does nothing. Inside it, loadAllCities has already run and
		// set the list that the picker receives.
		if (!isEditMode) return;

		startChangePlaceDialog();
	}

	/**
	 * The stored push token is unregistered first, and authentication is cleared only when that
	 * succeeds. On error, the refresh action reruns this whole logout.
	 */
	private void unregisterGooglePushNotificationRecipient() {
		if (!progressBarDialog.isAdded()) {
			progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity
					.getSupportFragmentManager()
					.beginTransaction()), "");
		}

		UnregisterGooglePushNotificationRecipientInput input = new
				UnregisterGooglePushNotificationRecipientInput();
		input.token = FirebaseTokenNotificationUtil
				.getFirebaseFromSharedPref();

		ExportContentService.unregisterGooglePushNotificationRecipient(input, new IResponseCallback() {
			@Override
			public void onSuccess(Object result) {
				progressBarDialog.dismiss();
				// The authentication data is cleared before BaseActivity is restarted, so the new
				// instance starts signed out.
				AuthenticationUtil.clearAuthenticationParameters(context);
				startBaseActivity();
			}

			@Override
			public void onError(CustomError error) {
				progressBarDialog.dismiss();
				ErrorHandling.handlingError(context, error, true, new INoNetworkListener() {
					@Override
					public void onClickRefresh() {
						progressBarDialog.dismiss();
						unregisterGooglePushNotificationRecipient();
					}
				});
			}
		});
	}

	/**
	 * The current activity is finished and BaseActivity is started with CLEAR_TOP, so the user
	 * lands on a fresh instance after logout. The activity is the one kept at view creation, since
	 * the user may have left this screen while the request ran.
	 */
	private void startBaseActivity() {
		Intent intent = new Intent(baseActivity, BaseActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		baseActivity.finish();
		baseActivity.startActivity(intent);
	}

	private void startChangePlaceDialog() {
		Gson gson = new Gson();

		Intent intent = new Intent(context, CitySelectionDialog.class);
		// The city list goes to the selection dialog as JSON text. The chosen city comes back in
		// onActivityResult under CitySelectionDialog.REQUEST_CODE.
		intent.putExtra("CityModels", gson.toJson(cityModels));
		startActivityForResult(intent, CitySelectionDialog.REQUEST_CODE);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void profileRefresh() {
		load();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Moving focus to focusReceptor takes it away from the editable fields whenever the screen
		// resumes.
		binding.focusReceptor.requestFocus();
	}
}
