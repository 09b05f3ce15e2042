/*
 * Carries the email address for a password reset request.
 */
package al.neptun.neptunapp.Modules.Input;

public class ResetPasswordModelInput {

    public String Email;
}
