/*
 * Pairs an Integer id with a string filter value, both set by the constructor.
 */
package al.neptun.neptunapp.Modules;

public class DropDownFeatureFilter {

    public Integer Id;
    public String FilterValue;

    public DropDownFeatureFilter(Integer id, String value)
    {
        this.Id = id;
        this.FilterValue = value;
    }
}
