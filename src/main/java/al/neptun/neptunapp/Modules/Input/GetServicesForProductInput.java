/*
 * Wraps a nullable product id for fetching its services.
 */
package al.neptun.neptunapp.Modules.Input;

public class GetServicesForProductInput {

    public Integer id;

    public GetServicesForProductInput(Integer id) {
        this.id = id;
    }
}
