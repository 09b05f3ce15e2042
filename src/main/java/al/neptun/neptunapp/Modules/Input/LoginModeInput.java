/*
 * Username and password for a login request; the empty constructor leaves both null until they are
 * assigned.
 */
package al.neptun.neptunapp.Modules.Input;

import java.io.Serializable;

public class LoginModeInput implements Serializable {

    public String Username;
    public String Password;

    public LoginModeInput() {
    }

    public LoginModeInput(String username, String password) {
        this.Username = username;
        this.Password = password;
    }
}
