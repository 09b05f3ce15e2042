/*
 * Callback that hands back an Integer id with a name, the same shape as ICategoryFilterListener.
 */
package al.neptun.neptunapp.Listeners;

public interface IReturnIdListener {

    void returnId(Integer id, String name);
}
