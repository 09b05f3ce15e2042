/*
 * Caches the app configuration in a static field shared by all callers. The one-argument get
 * serves the cache when it can, and the two-argument form chooses between the cache and
 * AuthenticationService.appConfiguration. Callers always get the result through their callback: at
 * once on a cache hit, otherwise through the service's callback.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;

/**
 * The app configuration, loaded from the server once and then served from memory.
 */
public class AppConfigInstance {

    private static AppConfigModel appConfigModel;

    public static void get(IResponseCallback callback) {
        get(false, callback);
    }

    /**
     * With refresh, or before the first load, asks the server; an error leaves the cache as it was.
     */
    public static void get(boolean refresh, IResponseCallback callback) {
        // Two calls made before the first answer arrives both reach the server, and the later
        // answer replaces the cache.
        if (appConfigModel != null && !refresh) {
            callback.onSuccess(appConfigModel);
            return;
        }

        AuthenticationService.appConfiguration(new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                appConfigModel = (AppConfigModel) result;
                callback.onSuccess(appConfigModel);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
}
