/*
 * Carries the push token to unregister.
 */
package al.neptun.neptunapp.Modules.Input;

public class UnregisterGooglePushNotificationRecipientInput {

    public String token;
}
