/*
 * Runs a Retrofit call asynchronously and reports the outcome to an IHttpCallback, either as
 * success with the response body or as a CustomError. It checks connectivity first. It keeps the
 * latest call in a static field so cancelActiveCall can stop it. Error responses and failures are
 * recorded in Crashlytics.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpUtilities {

    /**
     * Static and overwritten by each post, so only the latest call can be cancelled. It is cleared
     * when a response or failure arrives.
     */
    private static Call<?> call;
    private int errorCode;
    private String error;

    public <T> void post(final Call<T> call, final IHttpCallback callbackResult) {

        if (!InternetConnectivityUtil.isNetworkAvailable(NeptunApp.getInstance())) {
            String noInternetConnection = NeptunApp.getInstance().getResources().getString(R.string.no_internet_connection);
            // No request is sent when offline, and the error carries the fixed code 666.
            callbackResult.onError(new CustomError(noInternetConnection, 666));
            return;
        }

        HttpUtilities.call = call;

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (HttpUtilities.call != null) {
                    HttpUtilities.call = null;
                }

                if (response.isSuccessful()) {
                    callbackResult.onSuccess(response.body());
                } else {
                    // The error body text becomes the message and the HTTP status becomes the
                    // code. errorCode and error are instance fields, overwritten by each error
                    // response.
                    try {
                        error = response.errorBody().string();
                        errorCode = response.code();
                        FirebaseCrashlytics.getInstance().recordException(new Exception(error));
                        callbackResult.onError(new CustomError(error, errorCode));
                    } catch (IOException e) {
                        callbackResult.onError(new CustomError(e.getMessage(), response.code()));
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (HttpUtilities.call != null) {
                    HttpUtilities.call = null;
                }

                // A cancelled call, such as one stopped by cancelActiveCall, reports nothing.
                // Other failures are reported with the exception message and code 500.
                if (!call.isCanceled()) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    callbackResult.onError(new CustomError(t.getMessage(), 500));
                }
            }
        });
    }

    /**
     * Cancelling makes Retrofit call onFailure, where the isCanceled check keeps the callback
     * silent.
     */
    public static void cancelActiveCall() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
