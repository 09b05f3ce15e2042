package al.neptun.neptunapp.Notifiers;

import al.neptun.neptunapp.Modules.PushNotificationModel;

/**
 * Wraps exactly one PushNotificationModel, which is fixed when the object is constructed.
 */
public class PushNotificationNotifier {
    private PushNotificationModel pushNotificationModel;

    public PushNotificationNotifier(PushNotificationModel pushNotificationModel){
        this.pushNotificationModel = pushNotificationModel;
    }

    /**
     * Returns the single model given to the constructor, not a copy.
     */
    public PushNotificationModel getNotificationModel() {
        return pushNotificationModel;
    }
}
