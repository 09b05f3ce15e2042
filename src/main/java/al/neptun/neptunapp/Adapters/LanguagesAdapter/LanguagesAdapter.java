/*
 * Shows languages as short-title labels, orange for entries whose Default flag is set and grey for
 * the rest. Tapping a non-default entry sets its Default flag, hands it to the listener and
 * redraws every row, and this class never clears the flag on other entries. setLanguageModels must
 * run before the list asks for its count, because languageModels starts null, and setListener must
 * run before any tap.
 */
package al.neptun.neptunapp.Adapters.LanguagesAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.ILanguageListener;
import al.neptun.neptunapp.Modules.LanguageModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.databinding.ItemLanguageBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class LanguagesAdapter extends UniAdapter<ItemLanguageBinding> {

    private Context context;
    private ArrayList<LanguageModel> languageModels;
    private ILanguageListener listener;

    public LanguagesAdapter(Context context) {
        this.context = context;
    }

    public void setLanguageModels(ArrayList<LanguageModel> languageModels) {
        this.languageModels = languageModels;
    }

    public void setListener(ILanguageListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemLanguageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemLanguageBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemLanguageBinding binding, int position) {
        LanguageModel languageModel = languageModels.get(position);
        binding.tvLanguageLoginTitle.setText(languageModel.ShortTitle);

        // Default alone picks the background, so a recycled label always gets one or the other.
        if(languageModel.Default) {
            binding.tvLanguageLoginTitle.setBackgroundResource(R.drawable.rounded_corner_orange);
        } else {
            binding.tvLanguageLoginTitle.setBackgroundResource(R.drawable.rounded_corner_grey);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on an entry already marked Default does nothing, so the listener hears
                // only of a switch.
                if(languageModel.Default) return;
                LanguageModel languageModelNew = languageModels.get(position);
                if(languageModelNew.Default) {
                    languageModelNew.Default = false;
                } else {
                    languageModelNew.Default = true;
                }
                listener.onLanguageChanged(languageModelNew);
                // Full redraw so the tapped label turns orange on screen.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int itemCount() {
        return languageModels.size();
    }
}
