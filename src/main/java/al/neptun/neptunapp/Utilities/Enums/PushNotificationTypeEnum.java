/*
 * Push notification types, each holding a primitive int code in value.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum PushNotificationTypeEnum {
    Voucher(3),
    Promotion(4);

    public int value;

    PushNotificationTypeEnum(int value) {
        this.value = value;
    }
}
