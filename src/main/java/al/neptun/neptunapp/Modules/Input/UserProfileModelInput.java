/*
 * Profile fields sent when updating a user, including a nullable HappyUser flag.
 */
package al.neptun.neptunapp.Modules.Input;

public class UserProfileModelInput {

    public String FirstName;
    public String LastName;
    public String OtherEmail;
    public String Phone;
    public String Address;
    public String Place;
    public String ZipCode;
    public Boolean HappyUser;

    /**
     * The isHappyUser argument fills HappyUser and zipcode fills ZipCode; all eight values are
     * stored unchecked, nulls included.
     */
    public UserProfileModelInput(String firstName, String lastName, String otherEmail, String phone,
                                 String address, String place, String zipcode, Boolean isHappyUser) {
        this.FirstName = firstName;
        this.LastName = lastName;
        this.OtherEmail = otherEmail;
        this.Phone = phone;
        this.Address = address;
        this.Place = place;
        this.ZipCode = zipcode;
        this.HappyUser = isHappyUser;
    }
}
