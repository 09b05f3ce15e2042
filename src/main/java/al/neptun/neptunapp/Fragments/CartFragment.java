/*
 * Shows the cart that CartManager holds as a one-column list, with an empty-state message when it
 * has no items. Before display, items whose RelatedItemId matches another item's id are grouped
 * under that item, so only top-level entries become rows. When the adapter asks for a refresh
 * through ICartItemsListener, the cart is fetched again from CartService and stored back in
 * CartManager. A badge event is posted and the list is rebuilt. Checkout opens the checkout screen
 * for a logged-in user and the login-buy screen otherwise.
 */
package al.neptun.neptunapp.Fragments;

import al.neptun.neptunapp.Activities.CheckoutActivity;
import al.neptun.neptunapp.Activities.LoginBuyActivity;
import al.neptun.neptunapp.Adapters.CartAdapter.CartItemsGroupedAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Listeners.ICartItemsListener;
import al.neptun.neptunapp.Modules.CartItemModel;
import al.neptun.neptunapp.Notifiers.CartBadgeNotifier;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.Utilities.CartManager;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentCartBinding;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CartFragment extends BaseFragment<FragmentCartBinding> implements ICartItemsListener {

    /**
     * Replaced with a new adapter on every non-empty load, so it always reflects the latest
     * grouped list.
     */
    private CartItemsGroupedAdapter cartItemsGroupedAdapter;

    /**
     * Request code passed when the login-buy screen is started for a result.
     */
    private final static int LOGIN_BUY_REQUEST_CODE = 1;

    private GridLayoutManager gridLayoutManager;

    // Using Related products
    ArrayList<CartItemModel> grouped = new ArrayList<>();


    @Override
    public FragmentCartBinding getBinding(LayoutInflater inflater) {
        return FragmentCartBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        setup();
    }

    /**
     * The layout manager is attached here, before load binds an adapter, because a RecyclerView
     * lays out no rows without one.
     */
    public void setup() {
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.rvCartItems.setLayoutManager(gridLayoutManager);

        binding.btnCheckout.setOnClickListener(v -> {
            this.btnCheckoutClickListener();
        });
        load();
    }

    public void load() {
        // Detaches the previous adapter first, so that on the empty path no stale rows stay bound
        // behind the empty-state text.
        binding.rvCartItems.setAdapter(null);

        // Cart items held by the cart manager
        ArrayList<CartItemModel> cartItems = CartManager.getInstance().cartItems;

        // A null list and an empty list are treated alike: only the no-items message is shown.
        if (cartItems == null || cartItems.size() == 0) {
            binding.checkoutLayout.setVisibility(View.GONE); //checkoutLayout
            binding.rvCartItems.setVisibility(View.GONE); //rvCartItems
            binding.tvNoCartItems.setVisibility(View.VISIBLE); //tvNoCartItems
        }
        else {
            binding.rvCartItems.setVisibility(View.VISIBLE); //rvCartItems
            binding.checkoutLayout.setVisibility(View.VISIBLE); //checkoutLayout
            binding.tvNoCartItems.setVisibility(View.GONE); //tvNoCartItems

            // Create grouped items
            grouped = groupRelatedCartItems(cartItems);

            // Load adapter
            cartItemsGroupedAdapter = new CartItemsGroupedAdapter(context, this, grouped);
            binding.rvCartItems.setAdapter(cartItemsGroupedAdapter);
            // The total comes from CartManager over the full cart, not from the grouped rows.
            binding.checkoutPrice.setText(Util.formatPriceDouble(CartManager.getInstance().getCartTotalPrice()));
        }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_cart);
        ivBack.setVisibility(View.VISIBLE);
        cartViewContainer.setVisibility(View.GONE);
        wishListContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void cartItemsRefresh() {
        this.getCartItems();
    }

    public void getCartItems() {
        // Showing a dialog fragment that is already added throws, so a refresh that arrives while
        // the dialog is up reuses it.
        if (!progressBarDialog.isAdded()) {
            // The cast requires the host context to be an AppCompatActivity.
            progressBarDialog.show(Util.getAnimatedFragmentTransaction((((AppCompatActivity) context).getSupportFragmentManager()
                    .beginTransaction())), "");
        }

        CartService.getCartItems(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                // The response is cast to the item list unchecked; it replaces CartManager's list
                // before load reads it back.
                CartManager.getInstance().cartItems = (ArrayList<CartItemModel>) response;
                // Posted before the rebuild so that subscribers such as the cart badge update
                // their count from the new list.
                EventBus.getDefault().post(new CartBadgeNotifier());
                load();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();

                // On failure the dialog is closed and both CartManager and the shown list are left
                // as they were.
                ErrorHandling.handlingError(context, customError, false, null);
            }
        });
    }


    /**
     * Chooses the screen from the current login state at the moment of the tap.
     */
    public void btnCheckoutClickListener() {
        if (AuthenticationUtil.isUserLogged())
            startCheckoutActivity();
        else
            startActivityForResult(new Intent(baseActivity, LoginBuyActivity.class), LOGIN_BUY_REQUEST_CODE);
    }

    private void startCheckoutActivity() {
        startActivity(new Intent(baseActivity, CheckoutActivity.class));
    }

    @Override
    public void backClick() {
        super.backClick();
        baseActivity.onBackPressed();
        // After popping this screen, asks the activity to refetch the cart so that it matches what
        // was edited here.
        baseActivity.getCartItems();
    }

    private ArrayList<CartItemModel> groupRelatedCartItems(ArrayList<CartItemModel> cartItems) {
        // Removals go to this shallow copy, so the lists being looped over are never modified. The
        // items themselves are shared, so RelatedItems grows on the same objects CartManager
        // holds; an item already there is not added again when the cart is shown again.
        ArrayList<CartItemModel> grouped = (ArrayList<CartItemModel>) cartItems.clone();

        for (CartItemModel item: cartItems) {
            // An item that points at another item is never a parent itself, so grouping is only
            // one level deep.
            if (item.RelatedItemId != null) {
                continue;
            }

            for (CartItemModel itemAux: cartItems) {
                // A parent without an id cannot be matched, so none of its possible children are
                // grouped under it.
                if (itemAux.RelatedItemId == null || item.id == null)
                    continue;

                // RelatedItemId is a string, so the parent id is compared as text. For example,
                // with A(id 5), B(RelatedItemId "5") and C(id 7), B joins A.RelatedItems and the
                // result is [A, C].
                if (itemAux.RelatedItemId.equals(String.valueOf(item.id))) {
                    if (!item.RelatedItems.contains(itemAux))
                        item.RelatedItems.add(itemAux);
                    grouped.remove(itemAux);
                }
            }
        }

        return grouped;
    }

}
