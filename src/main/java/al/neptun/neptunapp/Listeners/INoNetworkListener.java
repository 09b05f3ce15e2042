/*
 * Callback for a refresh click; it takes no arguments.
 */
package al.neptun.neptunapp.Listeners;

public interface INoNetworkListener {


    void onClickRefresh();
}
