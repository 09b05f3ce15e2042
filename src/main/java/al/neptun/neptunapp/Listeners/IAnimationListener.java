/*
 * Callback invoked when an animation finishes; it receives no arguments.
 */
package al.neptun.neptunapp.Listeners;

public interface IAnimationListener {


    void onAnimationFinished();
}
