/*
 * Generic callback that hands back one value of type T.
 */
package al.neptun.neptunapp.Listeners;

public interface IReturnListener<T> {

    void onReturn(T model);
}
