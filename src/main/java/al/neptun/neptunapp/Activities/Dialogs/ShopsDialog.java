/*
 * Activity shown as a dialog that lists shops in a grid and returns the tapped one to its caller.
 * The shop list and a checkout flag arrive as intent extras, and the flag is passed into
 * ShopAdapter. This activity listens to the adapter, so a selection comes back through
 * getNewValue. getNewValue returns the ShopModel under the Shop key with result code 2 and
 * finishes. Both close controls finish without a result.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Adapters.ShopAdapter.ShopAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.ShopModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.DialogShopsBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

public class ShopsDialog extends AppCompatActivity implements IFilterListener {

    private static final String keySelectedShop = "Shop";
    private static final String keyShops = "Shops";
    private static final String keyCheckout = "Checkout";
    private DialogShopsBinding binding;

    private Context context;
    private GridLayoutManager managerShops;
    private ShopAdapter shopAdapter;
    private ArrayList<ShopModel> shops = new ArrayList<>();
    private Boolean isCheckout = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Util.setLocale(this, AppLanguagesUtil.getInstance().getSelected());
        binding = DialogShopsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // Unchecked cast, so the caller must put an ArrayList of ShopModel under this key.
        shops = (ArrayList<ShopModel>) getIntent().getSerializableExtra(keyShops);
        // Defaults to false when the caller sets no flag.
        isCheckout = getIntent().getBooleanExtra(keyCheckout, false);
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        managerShops = new GridLayoutManager(context, getResources().getInteger(R.integer.number_of_grid_columns));
        binding.rvShops.setLayoutManager(managerShops);
        shopAdapter = new ShopAdapter(context, isCheckout);
        shopAdapter.addShops(shops);
        shopAdapter.setSelectedObjectListener(this);
        binding.rvShops.setAdapter(shopAdapter);
        binding.ivClose.setOnClickListener(view -> finish());
        binding.tvClose.setOnClickListener(view -> finish());
    }

    @Override
    public void getNewValue(Object value) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(keySelectedShop, (ShopModel) value);
        setResult(2, resultIntent);
        finish();
    }
}
