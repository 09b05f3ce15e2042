/*
 * Shows a feature's dropdown values in a ListView built in code, titled with the feature's Title,
 * and reports a tapped entry through IFilterListener.getNewValue before closing. The constructor
 * only stores its arguments and the list is built in onCreate, so the feature and the selected
 * list must be ready before the dialog is first shown.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Adapters.DropdownAdapter.DropdownAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.FeatureProductModel;
import al.neptun.neptunapp.Modules.MultiSelectFeatureFilter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the values of a multi-select feature, the selected ones marked. A tap hands the value to
 * the listener and closes the dialog.
 */
public class FilterDialog extends Dialog {
    private FeatureProductModel feature;
    private IFilterListener listener;
    /**
     * Passed to the adapter as given; no code here adds to it or removes from it.
     */
    private ArrayList<MultiSelectFeatureFilter> selected;

    public FilterDialog(Context context, FeatureProductModel feature, IFilterListener listener, ArrayList<MultiSelectFeatureFilter> selected) {
        super(context);
        this.feature = feature;
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(feature.Title);
        ListView listView = new ListView(getContext());
        listView.setAdapter(new DropdownAdapter(getContext(), feature.DropDownValues, selected));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Passes whatever the adapter returns for that row, and does so before dismiss runs.
            listener.getNewValue(parent.getItemAtPosition(position));
            dismiss();
        });
        setContentView(listView);
    }
}
