/*
 * Kinds of cart item, each paired with its integer code in value.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum  CartItemTypeEnum {
    Product(1),
    LoyaltyCard(2),
    Service(3);

    public Integer value;
    CartItemTypeEnum(int id){
        this.value = id;
    }
}
