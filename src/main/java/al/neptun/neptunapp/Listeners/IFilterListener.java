/*
 * Callback that passes a new filter value as an untyped Object.
 */
package al.neptun.neptunapp.Listeners;

public interface IFilterListener {

    void getNewValue(Object value);
}
