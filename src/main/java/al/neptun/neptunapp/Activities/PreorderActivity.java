/*
 * Lets the user send an enquiry about one product, titled either as a preorder or as a request to
 * be told when it is back in stock. The product arrives as a serializable extra; when someone is
 * logged in, the name, phone and email fields are prefilled from the full profile. Submitting
 * sends the four fields with the product, closes on success, and otherwise passes the error
 * together with the field list to ErrorHandling.
 */
package al.neptun.neptunapp.Activities;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Modules.FullProfileModel;
import al.neptun.neptunapp.Modules.Input.PreorderInput;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.ProfileModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.ProductService;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.Utilities.ValidateTextView;
import al.neptun.neptunapp.databinding.ActivityPreorderBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class PreorderActivity extends AppCompatActivity {

    private ActivityPreorderBinding binding;
    private ProgressBarDialog progressBarDialog;
    /**
     * Extra key for the ProductModel; callers must supply it, since load reads its Type without a
     * null check.
     */
    public static final String keyProduct ="keyProduct";
    private ProductModel productModel;
    /**
     * Filled once in setup, in form order, and handed to ErrorHandling on a failed submit.
     */
    private final ArrayList<ValidateTextView> validateTextViews = new ArrayList<ValidateTextView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreorderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setup must run before load, because loadProfile shows progressBarDialog, which setup
        // creates.
        setup();
        load();
    }

    private void setup() {
        binding.ivClose.setOnClickListener(view -> finish() );
        binding.btnSubmit.setOnClickListener(view -> preorderSubmit() );
        progressBarDialog = new ProgressBarDialog();
        setupValidationViews();
    }

    private void load() {
        productModel = (ProductModel) getIntent().getSerializableExtra(keyProduct);
        // Type 1 titles the screen as a preorder and 2 as a stock notification; any other value
        // keeps the layout's title.
        if(productModel.Type == 1)
            binding.tvScreenTitle.setText(getString(R.string.preorder));
        if(productModel.Type == 2)
            binding.tvScreenTitle.setText(getString(R.string.notify_in_stock));
        if(AuthenticationUtil.isUserLogged())
            loadProfile();
    }

    private void loadProfile() {
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(
                    Util.getAnimatedFragmentTransaction(
                            getSupportFragmentManager().beginTransaction()), ""
            );
        }

        // On failure only the dialog is dismissed, so the fields stay empty and the user fills
        // them in.
        WebShopUserProfileService.loadFullProfile(new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                progressBarDialog.dismiss();
                FullProfileModel fullProfileModel = (FullProfileModel) result;
                ProfileModel profileModel = fullProfileModel.profile;
                // Each profile value is copied into its input as is, and the user can still edit
                // it before submitting.
                binding.etName.setInputText(profileModel.FirstName);
                binding.etLastName.setInputText(profileModel.LastName);
                binding.etPhone.setInputText(profileModel.Phone);
                binding.etEmail.setInputText(profileModel.Email);
            }

            @Override
            public void onError(CustomError ce) {
                progressBarDialog.dismiss();
            }
        });
    }

    private void preorderSubmit() {
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(
                    Util.getAnimatedFragmentTransaction(
                            getSupportFragmentManager().beginTransaction()), ""
            );
        }

        // Field values are read at submit time, so edits made after prefilling are what get sent,
        // along with the product the screen opened with.
        PreorderInput preorderInput = new PreorderInput(
                binding.etName.getInputText(),
                binding.etLastName.getInputText(),
                binding.etPhone.getInputText(),
                binding.etEmail.getInputText(),
                productModel);

        ProductService.setProductEnquity(preorderInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                progressBarDialog.dismiss();
                // Success closes the form; on error it stays open with the typed values.
                finish();
            }

            @Override
            public void onError(CustomError ce) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(PreorderActivity.this, ce, validateTextViews, false, null);
            }
        });
    }

    private void setupValidationViews() {
        validateTextViews.add(binding.etName);
        validateTextViews.add(binding.etLastName);
        validateTextViews.add(binding.etPhone);
        validateTextViews.add(binding.etEmail);
    }
}
