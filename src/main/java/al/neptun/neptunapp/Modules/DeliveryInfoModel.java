/*
 * Plain holder for billing and delivery details with no Gson annotations, so any JSON mapping uses
 * the field names as written. These match the PascalCase keys that CheckoutInfoModel binds, e.g.
 * FirstName and DeliveryZipCode.
 */
package al.neptun.neptunapp.Modules;

import java.io.Serializable;

public class DeliveryInfoModel implements Serializable {

    public String FirstName;
    public String LastName;
    public String Country;
    public String Region;
    public String ZipCode;
    public String Place;
    public String Address;
    public String Phone;
    public String Comment;
    public boolean DifferentDelivery;
    public int DeliveryType;
    public String DeliveryRegion;
    public String DeliveryZipCode;
    public String DeliveryAddress;
    public String DeliveryPlace;
    public String DeliveryCountry;
}
