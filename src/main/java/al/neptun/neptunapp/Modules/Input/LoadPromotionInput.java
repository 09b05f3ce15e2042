/*
 * Wraps the nullable id of the promotion to load.
 */
package al.neptun.neptunapp.Modules.Input;

public class LoadPromotionInput {

    public Integer id;

    public LoadPromotionInput(Integer id) {
        this.id = id;
    }
}
