/*
 * Shows a CustomError to the user according to its errorCode. 409 shows the error's own messages,
 * 401 clears stored authentication, 666 shows the no-internet text, and 500 or any other code
 * shows the no-service text. When the error is not marked as caused by the backend, the given
 * input fields first receive their messages.
 */
package al.neptun.neptunapp.ErrorHandling;

import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.Utilities.ValidateTextView;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public class ErrorHandling {
    private final static String empty_string = "";

    /**
     * Overload with no validation fields, so a non-backend error goes straight to the code switch.
     */
    public static void handlingError(Context context, CustomError error, boolean causedByBackend, INoNetworkListener iNoNetworkListener){
        handlingError(context, error, null, causedByBackend, iNoNetworkListener);
    }

    public static void handlingError(Context context, CustomError error, ArrayList<ValidateTextView> validationTextFields, boolean causedByBackend, INoNetworkListener iNoNetworkListener){
        if(causedByBackend) {
            switch (error.errorCode){
                case 409:
                    createMessage(context, error);
                    break;
                case 401:
                    AuthenticationUtil.clearAuthenticationParameters(context);
                    break;
                case 500:
                    Util.startErrorDialog(context.getString(R.string.no_service), context);
                    break;
                case 666:
                    Util.startErrorDialog(context.getString(R.string.no_internet_connection), context);
                    break;
                default:
                    Util.startErrorDialog(context.getString(R.string.no_service), context);
                    break;
            }
        } else {

            // Each field gets the list stored under its tag, or null if there is none, and that
            // key is then removed. A later 409 dialog therefore lists only messages that no field
            // has shown already.
            if(validationTextFields != null){
                for (ValidateTextView textField: validationTextFields){
                    textField.validate(error.errorHashmap.get(textField.getTag()));
                   error.errorHashmap.remove(textField.getTag());
                }
            }


            switch (error.errorCode){
                case 409:
                    createMessage(context, error);
                    break;
                case 401:
                    AuthenticationUtil.clearAuthenticationParameters(context);
                    break;
                case 500:
                    Util.startErrorDialog(context.getString(R.string.no_service), context);
                    break;
                case 666:
                    Util.startErrorDialog(context.getString(R.string.no_internet_connection), context);
                    break;
                default:
                    Util.startErrorDialog(context.getString(R.string.no_service), context);
                    break;
            }
        }
    }

    /**
     * When message is set, only it is shown. Otherwise every list is joined with a newline after
     * each item, in HashMap order: ["Required"] and ["Too short"] give "Required\nToo short\n". An
     * empty map shows an empty dialog.
     */
    private static void createMessage(Context context, CustomError error) {
        String errorMessage = empty_string;

        if (error.errorHashmap != null && error.errorHashmap.size() != 0) {
            for (Map.Entry<String, ArrayList<String>> entry : error.errorHashmap.entrySet()) {
                for (String msg: entry.getValue()){
                    errorMessage = errorMessage + msg + "\n";
                }
            }
        }

        if(error.message != null){
            Util.startErrorDialog(error.message, context);
        } else {
            Util.startErrorDialog(errorMessage, context);
        }

    }

}
