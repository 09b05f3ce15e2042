/*
 * Wraps one nullable id for a promotions-filter request.
 */
package al.neptun.neptunapp.Modules.Input;

public class FiltersForPromotionsInput {

    public Integer id;

    public FiltersForPromotionsInput(Integer id) {
        this.id = id;
    }

}
