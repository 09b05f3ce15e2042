/*
 * Identifies one cart item by id; the no-argument constructor leaves it 0.
 */
package al.neptun.neptunapp.Modules.Input;

public class ChangeCartItemInput {

    public int id;

    public ChangeCartItemInput() {

    }

    public ChangeCartItemInput(int id) {
        this.id = id;
    }
}
