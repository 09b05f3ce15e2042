/*
 * Serializable sign-up fields with no constructor; Password and ConfirmPassword are not compared
 * here.
 */
package al.neptun.neptunapp.Modules.Input;

import java.io.Serializable;

public class RegisterModelInput implements Serializable {

    public String FirstName;
    public String LastName;
    public String Email;
    public String Password;
    public String ConfirmPassword;
}
