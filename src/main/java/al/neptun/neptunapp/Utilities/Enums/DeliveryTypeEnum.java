/*
 * Delivery types, each holding its integer code in value; the codes are not contiguous.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum  DeliveryTypeEnum {
    StandardDelivery(1),
    GetFromStore(2),
    ClickAndCollect(7),
    StorePickup(8);

    public Integer value;
    DeliveryTypeEnum(int id){
        this.value = id;
    }
}
