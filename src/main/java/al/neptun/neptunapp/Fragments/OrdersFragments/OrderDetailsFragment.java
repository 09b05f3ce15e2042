/*
 * Shows one order's details. The order id from the fragment arguments is sent to
 * WebShopUserProfileService.loadFullOrder, and the reply fills the header fields and passes the
 * order's detail lines to an OrderDetailsAdapter in a single-column list. setupViewOfFragment has
 * to run first: it reads the id and builds the list before the load starts, and onSuccess writes
 * into that adapter. A progress dialog covers the request, and a failed request can be retried
 * from the error handler.
 */
package al.neptun.neptunapp.Fragments.OrdersFragments;

import al.neptun.neptunapp.Adapters.OrderDetailsAdapter.OrderDetailsAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.Input.LoadFullOrderInput;
import al.neptun.neptunapp.Modules.OrderDetailsModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.DividerItemDecorator;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentOrderDetailsBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

public class OrderDetailsFragment extends BaseFragment<FragmentOrderDetailsBinding> {
    private static String keyOrderId="orderId";
    private GridLayoutManager gridLayoutManager;
    private OrderDetailsAdapter orderDetailsAdapter;
    private OrderDetailsModel order;
    private Integer orderId;
    private Context context;

    /**
     * Builds the screen for one order. The id is stored with putSerializable and read back in
     * setupViewOfFragment with getInt.
     */
    public static OrderDetailsFragment newInstance(Integer orderId){
        Bundle args=new Bundle();
        args.putSerializable(keyOrderId,orderId);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentOrderDetailsBinding getBinding(LayoutInflater inflater) {
        return FragmentOrderDetailsBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context=getContext();
        orderId=getArguments().getInt(keyOrderId);
        setup();
    }

    private void setup(){
        // With one column, the grid manager lays the rows out as a plain vertical list.
        gridLayoutManager=new GridLayoutManager(getContext(),1);
        binding.rvOrderDetails.setLayoutManager(gridLayoutManager);
        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(ContextCompat.getDrawable(context,
                R.drawable.line_divider));
        binding.rvOrderDetails.addItemDecoration(dividerItemDecoration);
        // The adapter is attached before load runs, because the success callback adds products
        // straight into it.
        orderDetailsAdapter=new OrderDetailsAdapter(context);
        binding.rvOrderDetails.setAdapter(orderDetailsAdapter);
        load();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_order_details);
    }

    private void load(){
      loadFullOrder();
    }

    private void loadFullOrder(){
        // Keeps the same dialog from being shown twice when a retry starts while it is still
        // attached.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
        }
        WebShopUserProfileService.loadFullOrder(new LoadFullOrderInput(orderId), new IResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                progressBarDialog.dismiss();
                order=(OrderDetailsModel)data;
                // On a null reply only the dialog is dropped and the views stay unfilled.
                if(order==null){
                    return;
                }
                binding.tvOrderId.setText(order.PaymentId);
                binding.tvOrderDate.setText(Util.formatDate(order.DateCreated));
                binding.tvOrderStatus.setText(order.Status.Value);
                orderDetailsAdapter.addProducts(order.Details);
                // intValue drops any fraction, so an amount of 1299.99 is shown as 1299.
                Integer orderPrice=order.Amount.intValue();
                binding.tvTotalPrice.setText(Util.formatPrice(orderPrice));
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                // The retry re-enters loadFullOrder, which shows the dialog again and repeats the
                // request for the same id.
                ErrorHandling.handlingError(context, error,false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        loadFullOrder();
                    }
                });

            }
        });
    }

    @Override
    public void backClick() {
        super.backClick();
        // Leaving this screen goes through the activity's back handling, which pops the
        // transaction that added it.
        baseActivity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
