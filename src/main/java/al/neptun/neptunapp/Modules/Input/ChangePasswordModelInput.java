/*
 * Holds the old password and the new one twice; the constructor stores them without comparing new
 * and confirm.
 */
package al.neptun.neptunapp.Modules.Input;

public class ChangePasswordModelInput {

    public String OldPassword;
    public String NewPassword;
    public String ConfirmPassword;

    public ChangePasswordModelInput(String oldPassword, String newPassword, String confirmPassword) {
        this.OldPassword = oldPassword;
        this.NewPassword = newPassword;
        this.ConfirmPassword = confirmPassword;
    }
}
