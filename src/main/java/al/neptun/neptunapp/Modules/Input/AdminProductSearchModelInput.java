package al.neptun.neptunapp.Modules.Input;

/**
 * Argument number sets ItemsPerPage and i sets CurrentPage.
 */
public class AdminProductSearchModelInput extends BaseSearchModel {

    public String Term;

    public AdminProductSearchModelInput(String text, Integer number, Integer i) {
        super(number, i);
        this.Term = text;
    }
}
