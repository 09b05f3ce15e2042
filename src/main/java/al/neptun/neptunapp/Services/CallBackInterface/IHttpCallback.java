/*
 * Callback contract: onSuccess receives an untyped result, onError a CustomError.
 */
package al.neptun.neptunapp.Services.CallBackInterface;

import al.neptun.neptunapp.ErrorHandling.CustomError;

public interface IHttpCallback {

    void onSuccess(Object result);

    void onError(CustomError errors);

}
