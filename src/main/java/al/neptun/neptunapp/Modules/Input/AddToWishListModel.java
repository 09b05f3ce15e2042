/*
 * Wraps a single id to add to the wish list.
 */
package al.neptun.neptunapp.Modules.Input;

public class AddToWishListModel {

    public AddToWishListModel(int id) {
        this.id = id;
    }

    public int id;
}
