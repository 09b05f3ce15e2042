/*
 * Lists the extra services offered for a product passed in the intent and adds the product with
 * the chosen services to the cart. setup creates the progress dialog, sets the list layout, reads
 * the product and then requests its services. OK sends the product's Id, Quantity and the
 * adapter's selected ids to CartService. On success it re-fetches the shared cart list, posts a
 * CartBadgeNotifier on EventBus and closes. An error that Util.checkNotify accepts opens a notify
 * dialog that can lead to PreorderActivity with the product's Type set to 2.
 */
package al.neptun.neptunapp.Activities;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Adapters.ProductServicesAdapter.ProductServicesAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.Modules.Input.GetServicesForProductInput;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Notifiers.CartBadgeNotifier;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Services.ProductService;
import al.neptun.neptunapp.Utilities.CartManager;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ActivityProductServicesBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProductServicesActivity extends AppCompatActivity {
    private ActivityProductServicesBinding binding;
    private ProductServicesAdapter productServicesAdapter;
    private ProgressBarDialog progressBarDialog;
    /**
     * The same key carries the ProductModel both into this screen and on to PreorderActivity.
     */
    public static final String keyProduct = "keyProduct";
    private ProductModel product;

    //region open activity functions
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setup();
    }
    //endregion

    //region setup screen functions
    public void setup() {
        progressBarDialog = new ProgressBarDialog();

        setupRecyclerView();
        // The data bundle must be read before getProductServices, which uses product.Id; a missing
        // extra leaves product null and the request throws NullPointerException.
        setupDataBundle();
        getProductServices();
        setupClickEvents();
    }

    private void setupRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.rvProductServices.setLayoutManager(gridLayoutManager);
    }

    private void setupDataBundle() {
        // getSerializableExtra returns null when the extra is absent.
        product = (ProductModel) getIntent().getSerializableExtra(keyProduct);
    }

    private void setupClickEvents() {
        binding.ivClose.setOnClickListener(v -> finish());
        binding.btnOk.setOnClickListener(v -> {
            // Until the services have loaded, none is chosen and the product goes alone, as one
            // without services does.
            addToCart(productServicesAdapter != null ? productServicesAdapter.getSelected() : null);
        });
    }
    //endregion

    public void getProductServices() {
        // The isAdded guard keeps the progress fragment from being added twice when calls overlap.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getSupportFragmentManager().beginTransaction()), "");
        }

        ProductService.getServicesForProduct(new GetServicesForProductInput(product.Id), new IResponseCallback(){
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();

                // The raw list goes straight to the adapter; each successful load builds a new
                // adapter that replaces the previous one.
                ArrayList productServices = (ArrayList) response;
                productServicesAdapter = new ProductServicesAdapter(ProductServicesActivity.this, productServices);
                // No expand or collapse handling is wanted on this screen, so a null listener is
                // set.
                productServicesAdapter.setExpandCollapseListener(null);
                binding.rvProductServices.setAdapter(productServicesAdapter);
            }

            @Override
            public void onError(CustomError errorMessage) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(ProductServicesActivity.this, errorMessage, false, null);
            }
        });
    }

    private void addToCart(ArrayList<Integer> selected) {
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getSupportFragmentManager().beginTransaction()), "");
        }

        // selected may be null, which sends the product with no services.
        CartService.addToCart(new AddToCartInput(product.Id, product.Quantity, selected), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                // The cart is re-fetched so the shared list and badge include the new item, then
                // the screen closes.
                getCartItems();
                finish();
            }

            @Override
            public void onError(CustomError errorMessage) {
                progressBarDialog.dismiss();
                NotifyMeModel notifyMeModel = new NotifyMeModel();
                // checkNotify is given a callback that stores the error text, cast to String, into
                // notifyMeModel.Messages; when it returns true, the notify dialog is used instead
                // of the generic error.
                if(Util.checkNotify(errorMessage, message -> notifyMeModel.Messages = (String)message)){
                    // Type is changed on this screen's product object before it is handed to
                    // PreorderActivity.
                    product.Type = 2;

                    Util.startNotifyMeDialog(ProductServicesActivity.this, notifyMeModel.Messages, getString(R.string.notify_in_stock), unused -> {
                        startPreOrderActivity(product);
                    });
                }else{
                    // Errors that checkNotify rejects are shown by the generic handler and the
                    // screen stays open.
                    ErrorHandling.handlingError(ProductServicesActivity.this, errorMessage, false, null);
                }

            }
        });
    }

    public void getCartItems() {
        CartService.getCartItems(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The shared CartManager list is replaced as a whole, then badge subscribers are
                // told to refresh through EventBus.
                CartManager.getInstance().cartItems = (ArrayList) response;

                EventBus eventBus = EventBus.getDefault();
                eventBus.post(new CartBadgeNotifier());
            }

            // Failures are ignored, so the shared cart list and badge keep their earlier state.
            @Override
            public void onError(CustomError errorMessage) {
            }
        });
    }

    private void startPreOrderActivity(ProductModel productModel){
        Intent intent = new Intent(ProductServicesActivity.this, PreorderActivity.class);
        intent.putExtra(keyProduct, productModel);
        startActivity(intent);
    }
}
