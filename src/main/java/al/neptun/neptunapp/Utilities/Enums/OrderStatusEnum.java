/*
 * Order statuses, each holding an integer code in value, ranging from 2 up to 2000.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum  OrderStatusEnum {
    DeclineByUser(100),
    ReservedFund(200),
    PaymentProblems(300),
    Paid(1000),
    Refunded(2000),
    GetFromStore(2);

    public Integer value;
    OrderStatusEnum(int id){
        this.value = id;
    }
}
