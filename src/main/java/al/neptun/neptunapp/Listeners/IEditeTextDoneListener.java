/*
 * Declares the same no-argument clickKeyboardDone method as IEditTextDoneListener.
 */
package al.neptun.neptunapp.Listeners;

public interface IEditeTextDoneListener {

    void clickKeyboardDone();
}
