/*
 * Groups five ready-made strings that describe a product promotion, all set together by the
 * constructor.
 */
package al.neptun.neptunapp.Modules;

import java.io.Serializable;

public class ProductPromotionModel implements Serializable {

    public String Discount;
    public String ProductName;
    public String HappyPrice;
    public String Price;
    public String Installment;

    /**
     * Takes the values in field order and stores them unparsed and unchecked, so numbers stay as
     * the caller formatted them.
     */
    public ProductPromotionModel(String discount, String productName, String happyPrice, String price, String installment) {
        this.Discount = discount;
        this.ProductName = productName;
        this.HappyPrice = happyPrice;
        this.Price = price;
        this.Installment = installment;
    }
}
