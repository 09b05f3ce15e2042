/*
 * Turns an error body and response code into an exception whose errorHashmap groups messages by
 * field key. Gson parses JSON-object bodies through ErrorModel. A body that is not a JSON object,
 * or that fails to parse, is stored whole under the empty key.
 */
package al.neptun.neptunapp.ErrorHandling;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomError extends Exception {
    public String message;
    public int errorCode;
    public HashMap<String, ArrayList<String>> errorHashmap;

    public CustomError(String error, int responseCode){
        errorCode = responseCode;
        // Per-field Errors win and return early. A body with only Message sets message but still
        // falls through, so errorHashmap also holds the raw body.
        if(isValidJSON(error)){
            Gson gson = new Gson();
            try{
                ErrorModel errorModel = gson.fromJson(error, ErrorModel.class);
                if(errorModel.Errors != null){
                    errorHashmap = errorModel.ToHashMap();
                    return;
                }
                else if (errorModel.Message != null) {
                    message = errorModel.Message;
                }
            } catch(Exception e){
                // failed parsing the error model ...
            }
        }

        errorHashmap = new HashMap<String, ArrayList<String>>() {{
            put("", new ArrayList<String>() {{ add(error); }});
        }};
    }

    /**
     * errorCode is fixed at 9999, which handlingError's switch sends to its default no-service
     * dialog.
     */
    public CustomError(String error){
        errorCode = 9999;
        errorHashmap = new HashMap<String, ArrayList<String>>() {{
            put("", new ArrayList<String>() {{ add(error); }});
        }};
    }

    public static boolean isValidJSON(final String json) {
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            return false;
        }

        return true;
    }

}
