/*
 * Filter entry pairing a feature Id with one chosen FilterValue, both set once in the constructor.
 */
package al.neptun.neptunapp.Modules;

public class MultiSelectFeatureFilter {

    public String FilterValue;
    public Integer Id;

    public MultiSelectFeatureFilter(Integer id, String filterValue) {
        this.Id = id;
        this.FilterValue = filterValue;
    }

}
