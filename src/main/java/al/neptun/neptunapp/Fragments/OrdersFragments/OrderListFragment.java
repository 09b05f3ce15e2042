/*
 * Shows one paged list of orders for a filter held in a LoadOrdersInput. Each new filter or
 * refresh sets CurrentPage to 1 and clears the accumulated response, then loadOrders fetches the
 * page named by the input. setupOrders appends each reply into loadOrdersResponse and hands the
 * whole accumulated list to the adapter. The scroll listener asks for the next page when the last
 * loaded row comes into view. isLoading is shared by loadOrders and the scroll listener, so no
 * second page request starts while one is in flight. Tapping an order goes to the
 * IReturnIdListener set by the host.
 */
package al.neptun.neptunapp.Fragments.OrdersFragments;

import al.neptun.neptunapp.Adapters.OrdersAdapter.OrdersAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.Input.LoadOrdersInput;
import al.neptun.neptunapp.Modules.LoadOrdersResponse;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.databinding.FragmentOrderListBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class OrderListFragment extends Fragment {
    private static final String keyLoadOrdersInput="LoadOrdersInput";
    private FragmentOrderListBinding binding;
    private LoadOrdersResponse loadOrdersResponse;
    private OrdersAdapter ordersAdapter;
    private GridLayoutManager gridLayoutManager;
    private LoadOrdersInput loadOrdersInput;
    private View orderListFragment;
    private boolean isLoading=false;
    private Context context;
    /**
     * Kept in a field because the host may set it before the view and adapter exist; setup passes
     * it on to the adapter.
     */
    private IReturnIdListener iReturnIdListener;

    public static OrderListFragment newInstance(LoadOrdersInput loadOrdersInput){
        Bundle args=new Bundle();
        args.putSerializable(keyLoadOrdersInput,loadOrdersInput);
        OrderListFragment orderListFragment=new OrderListFragment();
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentOrderListBinding.inflate(inflater);
        orderListFragment=binding.getRoot();
        context=getContext();
        setup();
        return orderListFragment;
    }

    private void setup(){
        ordersAdapter=new OrdersAdapter(context);
        ordersAdapter.setReturnIdListener(iReturnIdListener);
        gridLayoutManager=new GridLayoutManager(context,1);
        binding.rvOrders.setLayoutManager(gridLayoutManager);
        binding.rvOrders.setAdapter(ordersAdapter);
        binding.rvOrders.addOnScrollListener(scrollListener);
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        binding.swipeRefresh.setRefreshing(isLoading);
        // Runs on every view creation, so a recreated view reloads the list from page 1, with the
        // filter last given if there was one.
        handleArguments();
    }

    private void handleArguments(){
        if (getArguments()!=null) {
            if (getArguments().containsKey(keyLoadOrdersInput)) {
                loadOrdersList(loadOrdersInput!=null?loadOrdersInput:(LoadOrdersInput)getArguments().getSerializable(keyLoadOrdersInput));
            }
        }
    }

    /**
     * Restarts the current filter from page 1. It does nothing until an input has been given.
     */
    public void refreshList(){
        if(loadOrdersInput!=null) {
            loadOrdersInput.model.CurrentPage = 1;
            loadOrdersResponse=null;
            loadOrders();
        }
    }

    /**
     * Makes the given input the current filter and sets its CurrentPage to 1, so the caller's
     * object is changed as well. Null is ignored.
     */
    public void loadOrdersList(LoadOrdersInput loadOrdersInput){
        if(loadOrdersInput!=null) {
            this.loadOrdersInput = loadOrdersInput;
            loadOrdersInput.model.CurrentPage = 1;
            loadOrdersResponse=null;
            loadOrders();
        }
    }

    private void loadOrders(){
        // Only a first-page load shows the pull-to-refresh spinner; later pages show the footer
        // made visible by the scroll listener.
        if(loadOrdersInput.model.CurrentPage==1&&binding.swipeRefresh!=null) {
            binding.swipeRefresh.setRefreshing(true);
        }
        isLoading=true;
        // A reply is taken only while the list still holds the input and the pages it was asked
        // for; a refresh or a new filter makes the replies of earlier requests stale.
        final LoadOrdersInput input=loadOrdersInput;
        final LoadOrdersResponse loaded=loadOrdersResponse;
        WebShopUserProfileService.loadOrders(loadOrdersInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                if(input!=loadOrdersInput||loaded!=loadOrdersResponse) {
                    return;
                }
                isLoading=false;
                if(binding.swipeRefresh!=null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                binding.footer.footerView.setVisibility(View.GONE);
                setupOrders((LoadOrdersResponse) data);
            }

            @Override
            public void onError(CustomError error) {
                // Clearing isLoading lets scrolling ask again. The retry goes through refreshList,
                // so it restarts from page 1 whichever page failed.
                isLoading=false;
                if(binding.swipeRefresh!=null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                binding.footer.footerView.setVisibility(View.GONE);
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        refreshList();
                    }
                });
            }
        });
    }

    private void setupOrders(LoadOrdersResponse loadOrdersResponse){
        // A null field marks a first page, as set by loadOrdersList or refreshList, so the reply
        // becomes the list; otherwise its items are appended to the pages already held.
        if(this.loadOrdersResponse==null){
            this.loadOrdersResponse=loadOrdersResponse;
        }
        else{
            this.loadOrdersResponse.Items.addAll(loadOrdersResponse.Items);
        }

        // The adapter always receives the full accumulated list, not only the new page. A missing
        // or empty list shows tvNoItems instead.
        if(this.loadOrdersResponse!=null&&this.loadOrdersResponse.Items!=null&&
                this.loadOrdersResponse.Items.size()!=0){
            ordersAdapter.addOrders(this.loadOrdersResponse.Items);
            binding.tvNoItems.setVisibility(View.GONE);
        }
        else{
            ordersAdapter.addOrders(new ArrayList<>());
            binding.tvNoItems.setVisibility(View.VISIBLE);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isLoading || loadOrdersResponse == null) {
                return;
            }
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            // One past the last visible position, so it equals totalItemCount exactly when the
            // last row is on screen.
            int visibleThreshold=firstVisibleItemPosition+visibleItemCount;

            // load the next page once the last loaded item is visible and more items exist
            if (visibleThreshold == totalItemCount && totalItemCount != 0) {
                if(loadOrdersResponse.Config.TotalItems > loadOrdersResponse.Items.size()) {
                    // Example: with 10 items loaded, first visible position 6 and 4 rows visible,
                    // the threshold is 10 and matches both the item count and the loaded size; if
                    // Config.TotalItems is 25, CurrentPage goes from 1 to 2 and the next page is
                    // requested.
                    if(loadOrdersResponse.Items.size() == visibleThreshold) {
                        binding.footer.footerView.setVisibility(View.VISIBLE);
                        loadOrdersInput.model.CurrentPage = loadOrdersInput.model.CurrentPage+1;
                        loadOrders();
                    }
                }
            }
        }
    };


    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshList();
        }
    };

    /**
     * Can be called before or after onCreateView. The adapter is updated only if it already
     * exists; otherwise setup picks up the stored listener.
     */
    public void setIReturnIdListener(IReturnIdListener iReturnIdListener) {
        this.iReturnIdListener = iReturnIdListener;
        if(ordersAdapter!=null) {
            ordersAdapter.setReturnIdListener(iReturnIdListener);
        }
    }
}
