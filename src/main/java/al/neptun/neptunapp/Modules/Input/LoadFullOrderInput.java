/*
 * Wraps the nullable id of the order to load in full.
 */
package al.neptun.neptunapp.Modules.Input;

public class LoadFullOrderInput {

    public Integer orderId;

    public LoadFullOrderInput(Integer orderId) {
        this.orderId = orderId;
    }
}
