/*
 * Shows documents as tappable rows with card number, date, type, title, loyalty points and amount,
 * and reports the tapped document's Id through IReturnIdListener.returnId. addDocuments replaces
 * the list and refreshes; setReturnIdListener must be called before the first tap.
 */
package al.neptun.neptunapp.Adapters.DocumentsAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.DocumentModel;
import al.neptun.neptunapp.databinding.ItemDocumentBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DocumentsAdapter extends UniAdapter<ItemDocumentBinding> {

    private ArrayList<DocumentModel> documents = new ArrayList<>();
    private Context context;
    private IReturnIdListener listener;

    public DocumentsAdapter(Context context){
        this.context = context;
    }

    public void setReturnIdListener(IReturnIdListener listener){
        this.listener = listener;
    }

    @Override
    public ItemDocumentBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemDocumentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemDocumentBinding binding, int position) {
        DocumentModel model = documents.get(position);
        binding.tvLoyaltyCardNum.setText(model.LoyaltyCardNum);

        binding.tvDate.setText(model.DateAndTime);
        binding.tvType.setText(model.Type);
        binding.tvTitle.setText(model.Title);
        // LoyaltyPoints and Amount become text through toString plus a fixed suffix, so either
        // being null throws during binding.
        binding.tvLoyaltyPoints.setText(model.LoyaltyPoints.toString()+" поени");
        binding.tvAmount.setText(model.Amount.toString()+" ден.");

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the document up again when tapped instead of using the bound model, so the
                // id comes from whichever list is current at that position.
                DocumentModel model = documents.get(position);
                // The second argument is always empty here.
                listener.returnId(model.Id,"");
            }
        });

    }

    @Override
    public int itemCount() {
        return documents.size();
    }

    public void addDocuments(ArrayList<DocumentModel> documents) {
        this.documents = documents;
        notifyDataSetChanged();
    }
}
