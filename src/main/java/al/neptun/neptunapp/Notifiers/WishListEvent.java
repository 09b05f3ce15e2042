/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package al.neptun.neptunapp.Notifiers;

public class WishListEvent {

    public WishListEvent(){

    }
}
