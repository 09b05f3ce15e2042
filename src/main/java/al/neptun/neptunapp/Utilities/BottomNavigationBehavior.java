/*
 * Slides a bottom navigation bar out of view while content scrolls down and brings it back when
 * content scrolls up. The coordinator layout asks it at each nested scroll start, and only
 * vertical scrolls are followed. Pre-scroll deltas then pick the direction without consuming any
 * scroll.
 */
package al.neptun.neptunapp.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior() {
    }

    /**
     * Lets the behavior be created from layout XML attributes.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Returning true only for vertical scrolls means horizontal scrolls never reach
        // onNestedPreScroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // A dy below zero is a scroll toward the top and above zero toward the bottom; zero leaves
        // the bar as it is. consumed is left untouched, so the scrolling view still gets the full
        // distance.
        if (dy < 0) {
            showBottomNavigationView(child);
        } else if (dy > 0) {
            hideBottomNavigationView(child);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        // Any FrameLayout sibling becomes a dependency, so the coordinator lays this bar out after
        // it.
        return dependency instanceof FrameLayout;
    }

    private void hideBottomNavigationView(BottomNavigationView view) {

        // Translating by the bar's own height moves it just fully below its resting place. The
        // animation targets an absolute value, so repeated calls do not add up.
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(0);
    }
}
