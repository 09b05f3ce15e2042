/*
 * Category listing sort orders, each holding an integer code in value; Default is 0.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum  CategorySortEnum {
    Default(0),
    NameAsc(1),
    NameDesc(2),
    PriceHighLow(3),
    PriceLowHigh(4),
    RatingHigh(5),
    RatingLow(6);

    public Integer value;
    CategorySortEnum(int id){
        this.value = id;
    }
}
