/*
 * Wraps a nullable product id, stored in the all-lowercase field productid.
 */
package al.neptun.neptunapp.Modules.Input;

public class GetShopsForProductInput {

    public Integer productid;

    public GetShopsForProductInput(Integer productId) {
        this.productid = productId;
    }
}
