/*
 * Plain holder for a filter's id, value and type; all three are set by the constructor and remain
 * public and mutable.
 */
package al.neptun.neptunapp.Modules;

public class BoolFeatureFilter {

    public BoolFeatureFilter(Integer id,String filterValue, String type){
        this.Id = id;
        this.FilterValue= filterValue;
        this.Type = type;
    }

    public Integer Id;
    public String FilterValue;
    public String Type;

}
