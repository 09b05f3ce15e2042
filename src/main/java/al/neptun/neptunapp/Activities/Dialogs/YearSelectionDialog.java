/*
 * Year picker anchored to the bottom of the screen, built on the same layout binding as the city
 * picker. onCreate fills a one-column DialogAdapter with year strings from generateYearList and
 * listens for taps. getNewValue returns the chosen string under keySelectedYear with result code 2
 * and finishes. The close button finishes without a result.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Adapters.DialogAdapter.DialogAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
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

import java.util.ArrayList;
import java.util.Calendar;

public class YearSelectionDialog extends Activity implements IFilterListener {

    public static final int REQUEST_CODE = 8349;
    public static final String keySelectedYear = "SelectedYear";
    /**
     * Oldest year offered; the list includes it as its last entry.
     */
    private static final int STARTING_YEAR = 1940;
    /**
     * The newest year offered is this many years before the current calendar year.
     */
    private static final int END_YEAR_OFFSET = 15;
    private ActiveShopsDialogBinding binding;

    private Context context;
    private GridLayoutManager gridLayoutManager;
    private DialogAdapter dialogAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Util.setLocale(this, AppLanguagesUtil.getInstance().getSelected());
        binding = ActiveShopsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Touches outside do not close the picker, so only the close button or a selection ends
        // it.
        this.setFinishOnTouchOutside(false);
        gridLayoutManager = new GridLayoutManager(context, 1);
        binding.rvActiveShops.setLayoutManager(gridLayoutManager);
        dialogAdapter = new DialogAdapter();
        dialogAdapter.setSelectedObjectListener(this);
        dialogAdapter.addTextStrings(generateYearList());
        binding.rvActiveShops.setAdapter(dialogAdapter);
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
        // Values from DialogAdapter are cast to String to match the strings given to
        // addTextStrings.
        resultIntent.putExtra(keySelectedYear, (String) value);
        setResult(2, resultIntent);
        finish();
    }

    /**
     * Builds the list newest first. For current year Y the entries run Y−15, Y−16, … down to 1940,
     * which makes Y−1954 strings. If Y−15 were below 1940, the loop would not run and the list
     * would be empty.
     */
    private ArrayList<String> generateYearList() {
        ArrayList<String> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int endYear = currentYear - END_YEAR_OFFSET;
        for (int year = endYear; year >= STARTING_YEAR; year--) {
            years.add(String.valueOf(year));
        }
        return years;
    }
}
