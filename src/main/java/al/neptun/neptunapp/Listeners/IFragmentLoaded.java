/*
 * Callback that receives the Fragment reported as loaded.
 */
package al.neptun.neptunapp.Listeners;

import androidx.fragment.app.Fragment;

public interface IFragmentLoaded {


    void onFragmentLoaded(Fragment fragment);
}
