package al.neptun.neptunapp.Modules.Input;

/**
 * Argument itemsPerPage sets ItemsPerPage and currentPage sets CurrentPage.
 */
public class AdminProductSearchModelInput extends BaseSearchModel {

    public String Term;

    public AdminProductSearchModelInput(String text, Integer itemsPerPage, Integer currentPage) {
        super(itemsPerPage, currentPage);
        this.Term = text;
    }
}
