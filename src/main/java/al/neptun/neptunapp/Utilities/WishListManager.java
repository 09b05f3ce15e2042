/*
 * Holds a process-wide list of wish-listed item ids alongside a separate counter; getInstance
 * lazily creates the single instance, and the constructor also stores itself as that instance.
 * setWishListCountItems overwrites the counter directly, so it can differ from the list's size.
 */
package al.neptun.neptunapp.Utilities;

import java.util.ArrayList;

public class WishListManager {
    public ArrayList<Integer> wishListItems;
    private static WishListManager mWishListManager;
    private int wishListItemsCount;
    public Boolean isExisting;

    public static synchronized WishListManager getInstance() {
        if (mWishListManager == null) {
            mWishListManager = new WishListManager();
        }
        return mWishListManager;
    }

    public WishListManager() {
        this.mWishListManager = this;
        this.initWishList();
    }


    public void initWishList() {
        wishListItems = new ArrayList<>();
    }

    public void setWishListCountItems(int count) {
        wishListItemsCount = count;
    }

    public int getCountItems() {
        return wishListItemsCount;
    }

    public void addInList(Integer id) {
        wishListItems.add(id);
        wishListItemsCount++;
    }

    public void removeFromList(Integer id) {
        // The boxed Integer argument makes remove delete by value, the first equal id, not by
        // index.
        wishListItems.remove(id);
        wishListItemsCount--;
    }
}
