/*
 * Gson model for an error body holding an Errors list and a Message. ToHashMap groups the list by
 * key for CustomError.
 */
package al.neptun.neptunapp.ErrorHandling;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ErrorModel implements Serializable {
    @SerializedName("Errors")
    public ArrayList<ErrorCompactModel> Errors;
    @SerializedName("Message")
    public String Message;

    public ErrorModel(){
    }

    /**
     * Entries that share a key are appended in list order, so two "Email" entries give "Email" ->
     * [first, second]. Errors must be non-null, which CustomError checks before calling.
     */
    public HashMap<String, ArrayList<String>> ToHashMap(){
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();

        for (ErrorCompactModel error : Errors){
            if(hashMap.containsKey(error.Key)){
                hashMap.get(error.Key).add(error.Messages);
            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(error.Messages);
                hashMap.put(error.Key, list);
            }
        }

        return hashMap;
    }

}
