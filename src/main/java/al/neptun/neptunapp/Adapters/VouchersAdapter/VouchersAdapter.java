/*
 * Binds a list of loyalty vouchers to rows showing issue date, points, value in denars, expiry
 * date and a valid or invalid status badge. addVouchers swaps in the given list and redraws all
 * rows; binding reads from that list by position.
 */
package al.neptun.neptunapp.Adapters.VouchersAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Modules.LoyalityVoucherModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemVoucherBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class VouchersAdapter extends UniAdapter<ItemVoucherBinding> {
    private Context context;
    private ArrayList<LoyalityVoucherModel> vouchers = new ArrayList<>();

    public VouchersAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemVoucherBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemVoucherBinding.inflate(layoutInflater);
    }

    @Override
    public void onBindView(ItemVoucherBinding binding, final int position) {
        LoyalityVoucherModel item = vouchers.get(position);
        // Each nullable field is written only when present, so a missing value leaves that text
        // view as it was.
        if(item.IssuedOn != null){
            binding.tvIssuedOn.setText(Util.formatDateVoucher(item.IssuedOn));
        }
        if(item.Points != null){
            binding.tvPoints.setText(Util.formatPrice(item.Points));
        }
        if(item.ValueInMKD != null){
            // The denars label from resources is appended straight after the formatted amount,
            // with no separator added here.
            binding.tvValueInMKD.setText(Util.formatPrice(item.ValueInMKD)+context.getString(R.string.denars));
        }
        if(item.BestBefore != null){
            binding.tvBestBefore.setText(Util.formatDateVoucher(item.BestBefore));
        }
        // A false Valid flag gives the invalid text on a yellow badge; otherwise the valid text on
        // a blue one.
        if(!item.Valid){
            binding.tvStatus.setText(R.string.invalid);
            binding.ivStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.yellow_pastel_round_drawable));
        }else{
            binding.tvStatus.setText(R.string.valid);
            binding.ivStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_pastel_round_drawable));
        }
    }

    @Override
    public int itemCount() {
        return vouchers.size();
    }


    public void addVouchers(ArrayList<LoyalityVoucherModel> vouchers){
        this.vouchers = vouchers;
        notifyDataSetChanged();
    }
}
