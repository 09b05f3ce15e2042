/*
 * Paging fields shared by the search inputs: page size and current page, both nullable Integers.
 */
package al.neptun.neptunapp.Modules.Input;

public class BaseSearchModel {

    public Integer ItemsPerPage;
    public Integer CurrentPage;

    public BaseSearchModel(Integer itemsPerPage, Integer currentPage) {
        this.ItemsPerPage = itemsPerPage;
        this.CurrentPage = currentPage;
    }
}
