/*
 * Holds an id, a quantity and the chosen service ids for one add-to-cart request.
 */
package al.neptun.neptunapp.Modules.Input;

import java.util.ArrayList;

public class AddToCartInput {

    public int id;
    public int quantity;
    public ArrayList<Integer> services = new ArrayList<>();

    public AddToCartInput(int id, int quantity, ArrayList<Integer> services) {
        this.id = id;
        this.quantity = quantity;
        // Replaces the empty default list, so a null argument leaves services null.
        this.services = services;
    }
}
