/*
 * Serializable registration data: email, mobile, card and SMS code, assigned directly.
 */
package al.neptun.neptunapp.Modules.Input;

import java.io.Serializable;

public class RegisterHappyModelInput implements Serializable {

    public String Email;
    public String Mobile;
    public String HappyCard;
    public String SmsCode;
}
