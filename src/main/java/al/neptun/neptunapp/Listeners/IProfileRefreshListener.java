/*
 * Callback asking the implementer to refresh profile data; it takes no arguments.
 */
package al.neptun.neptunapp.Listeners;

public interface IProfileRefreshListener {

    void profileRefresh();
}
