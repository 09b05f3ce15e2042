/*
 * Hosts the orders screen: two tabs, paid and remaining, each backed by an OrderListFragment in
 * its own pager page, plus a right-hand drawer with an order-number and date-range filter. A list
 * is created only the first time its tab is shown, from a LoadOrdersInput built out of the current
 * filter fields. Search and Clear rebuild the input for every list that exists and reload it.
 * Selecting an order in either list opens OrderDetailsFragment above this screen in the activity's
 * container. isOpen mirrors the drawer so the menu icon can toggle it.
 */
package al.neptun.neptunapp.Fragments.OrdersFragments;

import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.DatePickerFragment;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.Input.LoadOrdersInput;
import al.neptun.neptunapp.Modules.LoadOrdersModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Enums.OrderStatusEnum;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentOrdersBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dueeeke.tablayout.listener.OnTabSelectListener;

import java.util.Date;

public class OrdersFragment extends BaseFragment<FragmentOrdersBinding> {

    /**
     * These tab positions also serve as the pager page index and as the orderType argument.
     */
    public static final int PAID_ORDERS=0;
    public static final int REMAINING_ORDERS=1;
    private OrderListFragment paidOrderListFragment;
    private OrderListFragment remainingOrderListFragment;
    private static final String keyOrderType="OrderType";
    /**
     * Tracks the drawer for the menu toggle. Every close path resets it, including the drawer
     * listener.
     */
    private Boolean isOpen = false;
    private String orderNumber = "";
    private Context context;
    private String dateFromString = "";
    private String dateToString = "";
    /**
     * The filter fields are read only when an input is built, so a picked date takes effect at the
     * next Search or Clear, or when a list is first created.
     */
    private Date dateFrom = null;
    private Date dateTo = null;
    /**
     * A new instance replaces this one on each date tap; the initial one only answers the isAdded
     * check.
     */
    private DatePickerFragment datePicker=new DatePickerFragment();
    private LoadOrdersInput paidModel;
    private LoadOrdersInput remainingModel;

    private IReturnIdListener iReturnIdListener=new IReturnIdListener() {
        @Override
        public void returnId(Integer id, String barcode) {
        // barcode is not used; the order id alone selects the details.
        OrderDetailsFragment orderDetailsFragment=OrderDetailsFragment.newInstance(id);
        // The context must be an AppCompatActivity for this cast. Using add with the back stack
        // leaves this screen's views in place underneath, so going back returns to it without
        // rebuilding the lists.
        FragmentTransaction transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        transaction = Util.getAnimatedFragmentTransaction(transaction);
        transaction.addToBackStack(null);
        transaction.add(R.id.frame_container, orderDetailsFragment, "").commit();
        }
    };

    public static OrdersFragment newInstance(int orderType){
        Bundle args=new Bundle();
        // Any other value falls back to PAID_ORDERS; for example, newInstance(5) opens the paid
        // tab.
        int arg=orderType==PAID_ORDERS||orderType==REMAINING_ORDERS?orderType:PAID_ORDERS;
        args.putInt(keyOrderType,arg);
        OrdersFragment ordersFragment=new OrdersFragment();
        ordersFragment.setArguments(args);
        return ordersFragment;
    }

    @Override
    public FragmentOrdersBinding getBinding(LayoutInflater inflater) {
        return FragmentOrdersBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context=getContext();
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        setup();
    }

    public void setup() {
        String[] mTitles = {getString(R.string.paid),getString(R.string.remaining)};
        binding.tlTabs.setTabData(mTitles);
        binding.tlTabs.setOnTabSelectListener(onTabSelectListener);
        int orderType= PAID_ORDERS;
        if(getArguments()!=null){
            orderType=getArguments().getInt(keyOrderType,PAID_ORDERS);
        }
        binding.drawerLayout.addDrawerListener(drawerListener);
        // The tab strip and the pager are moved together; the false argument skips the pager's
        // scroll animation on entry.
        binding.tlTabs.setCurrentTab(orderType);
        binding.lpOrders.setCurrentItem(orderType,false);
        binding.llDateFrom.setOnClickListener(v->onDateFromListener());
        binding.llDateTo.setOnClickListener(v->onDateToListener());
        binding.ivClear.setOnClickListener(v -> onClearListener());
        binding.tvSearch.setOnClickListener(v -> onSearchListener());
        binding.tvClose.setOnClickListener(v -> onCloseListener());

        // Only the starting tab's list is created here; the other one waits until onTabSelect
        // first reaches it.
        initOrders(orderType);
    }

    private OnTabSelectListener onTabSelectListener=new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            binding.lpOrders.setCurrentItem(position);
            initOrders(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    private void initOrders(int position){
        switch (position){
            case PAID_ORDERS:
                initPaidOrders();
                break;
            case REMAINING_ORDERS:
                initRemainingOrders();
                break;
            default:
                initPaidOrders();
                break;
        }
    }

    private void initPaidOrders(){
        // The null check means each list is created once; returning to a tab only changes the
        // page.
        if(paidOrderListFragment==null){
            paidModel=createNewOrdersInput(OrderStatusEnum.Paid,null);
            paidOrderListFragment=createOrdersFragment(paidModel,R.id.llPage01);

        }
    }

    private void initRemainingOrders(){
        if(remainingOrderListFragment==null){
            // Both lists call setStatus with Paid and null; they differ only in which argument
            // receives Paid.
            remainingModel=createNewOrdersInput(null,OrderStatusEnum.Paid);
            remainingOrderListFragment =createOrdersFragment(remainingModel,R.id.llPage02);
        }
    }

    private OrderListFragment createOrdersFragment(LoadOrdersInput loadOrdersInput, int layoutId){
        OrderListFragment orderListFragment=OrderListFragment.newInstance(loadOrdersInput);
        // Set before the list fragment has a view; OrderListFragment holds it until its setup
        // hands it to the adapter.
        orderListFragment.setIReturnIdListener(iReturnIdListener);
        addFragmentToPager(orderListFragment,layoutId);
        return orderListFragment;
    }

    private void addFragmentToPager(Fragment fragment,int layoutId){
        // The lists belong to this screen, so they go and come back with it. A list the system
        // restored in its page is replaced by the new one.
        FragmentTransaction ft=getChildFragmentManager().beginTransaction();
        ft.replace(layoutId, fragment);
        ft.commit();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_orders);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpen) {
                    closeDrawer();
                    isOpen = false;
                } else {
                    openDrawer();
                    isOpen = true;
                }
            }
        });
    }

    @Override
    public void backClick() {
        super.backClick();
        baseActivity.onBackPressed();
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void onDateFromListener(){
        // Both date rows share the single datePicker field, so while either dialog is attached a
        // tap on either row does nothing.
        if(!datePicker.isAdded()) {
            datePicker = new DatePickerFragment();
            datePicker.show(
                    baseActivity.getSupportFragmentManager(),
                    "datePicker"
            );
            datePicker.setDateFromAndTo(null,null);
            datePicker.setListener(new IFilterListener() {
                @Override
                public void getNewValue(Object value) {
                    // Keeps the Date for the next query and a formatted string for the label.
                    Date date = (Date)value;
                    dateFromString = Util.dateFormatDMY(date);
                    binding.tvDateFrom.setText(Util.formatDate(dateFromString));
                    dateFrom = date;
                }
            });
        }
    }

    public void onDateToListener(){
        if(!datePicker.isAdded()) {
            datePicker = new DatePickerFragment();
            datePicker.show(
                    baseActivity.getSupportFragmentManager(),
                    "datePicker"
            );
            datePicker.setDateFromAndTo(null,null);
            datePicker.setListener(new IFilterListener() {
                @Override
                public void getNewValue(Object value) {
                    Date date = (Date)value;
                    dateToString = Util.dateFormatDMY(date);
                    binding.tvDateTo.setText(Util.formatDate(dateToString));
                    dateTo = date;
                }
            });
        }
    }

    public void onClearListener(){
        // The fields are reset first so that the inputs rebuilt in resetOrderLists carry no
        // filter.
        orderNumber="";
        dateFromString="";
        dateToString="";
        dateFrom=null;
        dateTo=null;
        binding.etOrderId.setText("");
        binding.tvDateFrom.setText(getString(R.string.choose));
        binding.tvDateTo.setText(getString(R.string.choose));
        closeDrawer();
        isOpen = false;
        resetOrderLists();
    }

    private void resetOrderLists(){
        // Only lists that already exist are reloaded; a tab not yet opened picks up the current
        // filter when it is first created.
        if(paidOrderListFragment!=null) {
            paidModel=createNewOrdersInput(OrderStatusEnum.Paid,null);
            paidOrderListFragment.loadOrdersList(paidModel);
        }
        if(remainingOrderListFragment!=null){
            remainingModel=createNewOrdersInput(null,OrderStatusEnum.Paid);
            remainingOrderListFragment.loadOrdersList(remainingModel);
        }
    }

    private LoadOrdersInput createNewOrdersInput(OrderStatusEnum firstStatus,OrderStatusEnum secondStatus){
        // Each new input starts at page 1 with the current date range and order number; the other
        // numbers pass through as they stand.
        LoadOrdersModel loadOrdersModel= new LoadOrdersModel(1,dateFrom,dateTo,10,10,orderNumber,0);
        loadOrdersModel.setStatus(firstStatus,secondStatus);
        return new LoadOrdersInput(loadOrdersModel);
    }

    public void onSearchListener(){
        // Text equal to the enter_order_number string counts as no number, so it is never sent as
        // a filter.
        if(binding.etOrderId.getText().toString().equals(getString(R.string.enter_order_number))){
            orderNumber="";
        }
        else {
            orderNumber = binding.etOrderId.getText().toString();
        }
        closeDrawer();
        isOpen = false;
        resetOrderLists();
    }

    public void onCloseListener(){
        closeDrawer();
        isOpen = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    DrawerLayout.DrawerListener drawerListener=new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {
            // Hides the keyboard whenever the drawer closes, whichever way it was closed, and
            // clears isOpen so that the next tap on the menu opens it.
            isOpen = false;
            Util.hideKeyboard(binding.etOrderId,context);
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard if the screen is left while the order number field holds it.
        Util.hideKeyboard(binding.etOrderId,context);
    }
}
