/*
 * Shows a full-width list of shops anchored to the bottom of the screen and returns the one the
 * user picks. The shops arrive as a JSON array in the launching intent. onCreate parses that array
 * with Gson into KeyValueModel items, gives them to a single-column ActiveShopsAdapter and
 * registers this activity as the adapter's selection listener. When the adapter calls getNewValue,
 * the chosen item goes back as an extra and the activity finishes with result code 2. The close
 * button finishes without setting a result, so the caller gets the default canceled result.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Adapters.ActiveShopsAdapter.ActiveShopsAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.KeyValueModel;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ActiveShopsDialogBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ActiveShopsDialog extends Activity implements IFilterListener {
    private ActiveShopsDialogBinding binding;
    private static final String keyActiveShopsJson = "activeShops";
    private static final String keyActiveShopObject = "ActiveShopObject";
    private GridLayoutManager gridLayoutManager;
    private ActiveShopsAdapter activeShopsAdapter;
    private String activeShopsJson;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before the layout is inflated, so the layout's strings resolve in
        // the selected app language.
        Util.setLocale(this, AppLanguagesUtil.getInstance().getSelected());
        binding = ActiveShopsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        // Width fills the screen and height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        // Taps outside do not close the window, so only a selection or the close button ends it.
        setFinishOnTouchOutside(false);

        activeShopsJson = getIntent().getStringExtra(keyActiveShopsJson);
        // Gson returns null for a null string, so a missing extra passes null to the adapter.
        ArrayList<KeyValueModel> activeShops = (new Gson()).fromJson(activeShopsJson, new TypeToken<ArrayList<KeyValueModel>>() {
        }.getType());

        // A span count of 1 makes the grid a single vertical column.
        gridLayoutManager = new GridLayoutManager(context, 1);
        binding.rvActiveShops.setLayoutManager(gridLayoutManager);
        activeShopsAdapter = new ActiveShopsAdapter(context);
        activeShopsAdapter.setSelectedObjectListener(this);
        activeShopsAdapter.addActiveShops(activeShops);
        binding.rvActiveShops.setAdapter(activeShopsAdapter);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void getNewValue(Object object) {
        Intent intent = new Intent();
        // The value is cast to KeyValueModel, so anything else from the adapter throws
        // ClassCastException here.
        intent.putExtra(keyActiveShopObject, (KeyValueModel) object);
        // Result code 2, not RESULT_OK, marks a selection; the item is under the ActiveShopObject
        // key.
        setResult(2, intent);
        finish();
    }
}
