/*
 * Callback that hands back one String value.
 */
package al.neptun.neptunapp.Listeners;

public interface IReturnStringListener {

    void returnString(String value);
}
