/*
 * Callback that reports a permission dialog's outcome as a single boolean.
 */
package al.neptun.neptunapp.Listeners;

public interface IPermissionDialog {

    void onResult(boolean isSuccessful);
}
