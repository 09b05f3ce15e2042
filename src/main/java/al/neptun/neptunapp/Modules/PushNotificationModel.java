package al.neptun.neptunapp.Modules;

import android.content.Intent;

import java.io.Serializable;

/**
 * Serializable so that a whole instance can travel as a single Intent extra under
 * keyNotificationModel.
 */
public class PushNotificationModel implements Serializable {

    public int id;
    public String title;
    public String message;
    public String sound;
    public String parameter;
    public int notificationType;

    private static final String keyNotificationModel = "PushNotificationModel";
    private static final String TITLE_KEY = "title";
    private static final String MESSAGE_KEY = "message";
    private static final String SOUND_KEY = "sound";
    private static final String PARAMETER_KEY = "parameter";
    private static final String TYPE_KEY = "type";

    /**
     * Throws NumberFormatException when parameter is null or not an integer.
     */
    public int getParameter() {
        return Integer.parseInt(this.parameter);
    }

    /**
     * A serialized model extra takes precedence. Otherwise the fields are read from plain string
     * extras, but only when a title extra exists and the type extra is a number. If neither is
     * present, the result is null.
     */
    public static PushNotificationModel getPushNotificationModel(Intent intent) {

        if (intent.hasExtra(keyNotificationModel))
            return (PushNotificationModel) intent.getExtras().getSerializable(keyNotificationModel);
        else if (intent.hasExtra(TITLE_KEY)) {

            PushNotificationModel model = new PushNotificationModel();
            model.title = intent.getStringExtra(TITLE_KEY);
            model.message = intent.getStringExtra(MESSAGE_KEY);
            model.sound = intent.getStringExtra(SOUND_KEY);
            model.parameter = intent.getStringExtra(PARAMETER_KEY);
            // The type extra must be a numeric string. With a missing or non-numeric value there
            // is no model, as for a message the app skipped.
            try {
                model.notificationType = Integer.parseInt(intent.getStringExtra(TYPE_KEY));
            } catch (NumberFormatException e) {
                return null;
            }

            return model;
        }

        return null;
    }
}
