/*
 * Callback asking the implementer to refresh cart items; it takes no arguments.
 */
package al.neptun.neptunapp.Listeners;

public interface ICartItemsListener {

        void cartItemsRefresh();
    }
