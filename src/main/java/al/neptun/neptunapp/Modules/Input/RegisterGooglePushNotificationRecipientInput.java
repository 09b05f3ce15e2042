/*
 * Push token and device string for registering push notifications; fields are set directly.
 */
package al.neptun.neptunapp.Modules.Input;

public class RegisterGooglePushNotificationRecipientInput {

    public String token;
    public String device;
}
