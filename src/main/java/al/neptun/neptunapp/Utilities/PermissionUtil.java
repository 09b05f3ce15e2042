/*
 * Checks and requests the camera and notification runtime permissions, and offers a dialog that
 * sends the user to the app's settings page. The request methods take an Activity or a Fragment.
 * The result arrives at that caller's permission callback tagged with one of the two request codes
 * below, which tell a camera-only request from a full one. Checks go through the application
 * instance, so they need no Activity.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.Listeners.IPermissionDialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.ContextThemeWrapper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtil {
    /**
     * These codes are echoed back in the permission result callback and must stay distinct for
     * callers to tell the requests apart.
     */
    public static final int REQUEST_CODE_ASK_CAMERA_PERMISSIONS = 123;
    public static final int REQUEST_CODE_ASK_ALL_PERMISSIONS = 987;

    /**
     * Starts true and ANDs in each permission, so a single denial makes the result false, and an
     * empty array yields true. Below API 23 permissions are granted at install, so the loop is
     * skipped and the result is true.
     */
    private static boolean arePermissionsGranted(String[] permissions) {
        boolean isGranted = true;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission:permissions) {
                isGranted &= NeptunApp.getInstance().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
        }
        return isGranted;
    }

    public static boolean isCameraPermissionGranted() {
        return arePermissionsGranted(new String[]{Manifest.permission.CAMERA});
    }
    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String []{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_CAMERA_PERMISSIONS);
    }
    public static void requestCameraPermission(Fragment fragment) {
        // Requesting through the Fragment delivers the result to the fragment's own callback
        // rather than to its activity's.
        fragment.requestPermissions(new String []{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_CAMERA_PERMISSIONS);
    }

    /**
     * The notification permission exists from API 33 on; before that notifications need none.
     */
    public static boolean areAllPermissionsGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return isCameraPermissionGranted();
        return arePermissionsGranted(new String[]{Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS});
    }
    public static void requestAllPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String []{Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_ASK_ALL_PERMISSIONS);
    }
    public static void requestAllPermissions(Fragment fragment) {
        fragment.requestPermissions(new String []{Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_ASK_ALL_PERMISSIONS);
    }


    private static void goToSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI carrying this app's package name opens its details page, where the user
        // can grant permissions that were denied earlier.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }


    public static void displayCustomPermissionDialog(final Context context, final IPermissionDialog iPermissionDialog, String message) {
        // Wraps the context in the device's default light theme, so the dialog looks the same
        // whatever theme the caller uses.
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
        builder.setMessage(message);
        builder.setPositiveButton("ALLOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                goToSettings(context);

                // Reports true once settings are opened, not that the permission was granted; the
                // grant still has to be checked afterwards.
                if(iPermissionDialog != null) {
                    iPermissionDialog.onResult(true);
                }
            }
        });
        builder.setNegativeButton("DENY", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if(iPermissionDialog != null) {
                    iPermissionDialog.onResult(false);
                }
            }
        });
        // Back press and outside taps cannot dismiss it, so the listener learns the choice only
        // through one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }
}
