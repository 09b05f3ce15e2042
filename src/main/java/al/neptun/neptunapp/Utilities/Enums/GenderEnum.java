/*
 * Gender options, each holding its integer code in value.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum GenderEnum {
    Male(1),
    Female(2);

    public Integer value;
    GenderEnum(int id){
        this.value = id;
    }
}
