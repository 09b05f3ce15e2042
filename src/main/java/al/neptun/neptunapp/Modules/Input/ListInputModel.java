/*
 * Paging defaults: ten items per page, starting at page 1.
 */
package al.neptun.neptunapp.Modules.Input;

public class ListInputModel {

    public int Size = 10;
    public int Page = 1;
}
