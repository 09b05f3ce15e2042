/*
 * Wraps the nullable id of the product to fetch.
 */
package al.neptun.neptunapp.Modules.Input;

public class GetProductInput {

    public Integer id;

    public GetProductInput(Integer id) {
        this.id = id;
    }
}
