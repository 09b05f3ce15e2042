/*
 * Serializable settings for a push token; both primitive flags default to false.
 */
package al.neptun.neptunapp.Modules.Input;

import java.io.Serializable;

public class UpdateNotificationRecipientSettingsInput implements Serializable {
    public String Token;
    public boolean Enabled;
    public boolean Silent;
}
