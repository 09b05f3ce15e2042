/*
 * Shows a full-width list of cities anchored to the bottom of the screen and returns the tapped
 * city to the calling activity. onCreate decodes the intent extra from JSON into CityModel objects
 * and hands them to a one-column CityAdapter. It also registers this activity as the adapter's
 * selection listener, so a tap arrives in getNewValue. getNewValue puts the chosen model into a
 * result intent under the same key and finishes. The close button finishes without setting a
 * result.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Adapters.CityAdapter.CityAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.CityModel;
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

public class CitySelectionDialog extends Activity implements IFilterListener {

    /**
     * Request codes for startActivityForResult. A selection always comes back with result code 2,
     * not RESULT_OK, so callers must test for 2.
     */
    public static final int REQUEST_CODE = 8273;
    public static final int REQUEST_CODE_DELIVERY = 8274;
    /**
     * Serves as both the incoming extra, a JSON array of cities, and the outgoing extra, a single
     * CityModel.
     */
    public static final String keyCityModels = "CityModels";
    private ActiveShopsDialogBinding binding;
    private Context context;
    private CityAdapter cityAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setLocale(this, AppLanguagesUtil.getInstance().getSelected());
        binding = ActiveShopsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = this;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Touches outside the panel do not close it, so only the close button or a selection ends
        // it.
        this.setFinishOnTouchOutside(false);
        String cityModels = getIntent().getStringExtra(keyCityModels);
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds CityModel objects rather than generic maps.
        ArrayList<CityModel> cityModelsList = new Gson().fromJson(cityModels, new TypeToken<ArrayList<CityModel>>() {
        }.getType());
        gridLayoutManager = new GridLayoutManager(context, 1);
        binding.rvActiveShops.setLayoutManager(gridLayoutManager);
        cityAdapter = new CityAdapter();
        cityAdapter.setSelectedObjectListener(this);
        cityAdapter.addCityModels(cityModelsList);
        binding.rvActiveShops.setAdapter(cityAdapter);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void getNewValue(Object value) {
        Intent resultIntent = new Intent();
        // The cast selects the putExtra overload for the model's type, so CityModel has to be
        // Parcelable or Serializable for this to compile.
        resultIntent.putExtra(keyCityModels, (CityModel) value);
        setResult(2, resultIntent);
        finish();
    }

}
