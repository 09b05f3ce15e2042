/*
 * Holds one shared cart list and computes the item count and total price from it. getInstance
 * creates the instance lazily under a lock, and the public constructor also registers itself as
 * the shared instance.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.Modules.CartItemModel;

import java.util.ArrayList;

public class CartManager {

    public ArrayList<CartItemModel> cartItems;
    private static CartManager mCartManager;

    public static synchronized CartManager getInstance() {
        if (mCartManager == null) {
            mCartManager = new CartManager();
        }
        return mCartManager;
    }

    /**
     * Any new CartManager replaces the shared instance and starts with an empty cart.
     */
    public CartManager() {
        mCartManager = this;
        initCart();
    }


    public void initCart() {
        cartItems = new ArrayList<>();
    }

    /**
     * Sums quantities, so two lines with quantities 2 and 3 count as 5.
     */
    public int getCountItems() {
        int countItems = 0;

        for (CartItemModel item : cartItems) {
            countItems += item.quantity;
        }

        return countItems;
    }

    /**
     * For example, price 1.5 with quantity 2 plus price 4 with quantity 1 gives 7.0.
     */
    public double getCartTotalPrice() {
        double totalPrice = 0;

        for (CartItemModel item : cartItems) {
            totalPrice += item.price * item.quantity;
        }

        return totalPrice;
    }
}
