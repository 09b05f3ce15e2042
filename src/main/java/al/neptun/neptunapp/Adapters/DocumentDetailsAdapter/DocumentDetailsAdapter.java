/*
 * Binds each document line's description, its Decimal and Price values, and a computed line total
 * into rows; addDocuments replaces the list and refreshes the whole list.
 */
package al.neptun.neptunapp.Adapters.DocumentDetailsAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Modules.DocumentDetailsModel;
import al.neptun.neptunapp.databinding.ItemDocumentDetailsBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DocumentDetailsAdapter extends UniAdapter<ItemDocumentDetailsBinding> {

    private ArrayList<DocumentDetailsModel> documents = new ArrayList<>();
    private Context context;

    public DocumentDetailsAdapter(Context context){
        this.context = context;
    }

    @Override
    public ItemDocumentDetailsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemDocumentDetailsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemDocumentDetailsBinding binding, int position) {
        DocumentDetailsModel model = documents.get(position);
        binding.tvDescription.setText(model.Description);
        // toString on Decimal and Price needs both to be non-null; a null value throws when the
        // row binds.
        binding.tvDecimal.setText(model.Decimal.toString());
        binding.tvPrice.setText(model.Price.toString());
        // Both values are cut to their whole part by intValue before multiplying, so the total is
        // a whole number: Decimal 3 and Price 150 give 450, shown as "450ден.".
        Integer totalPrice = model.Decimal.intValue() * model.Price.intValue();
        binding.tvTotalPrice.setText(totalPrice.toString()+"ден.");
    }

    @Override
    public int itemCount() {
        return documents.size();
    }

    public void addDocuments(ArrayList<DocumentDetailsModel> documents) {
        this.documents = documents;
        notifyDataSetChanged();
    }
}
