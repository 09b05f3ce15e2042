/*
 * Forwards every transformPage call unchanged to the subclass's onTransform.
 */
package al.neptun.neptunapp.Utilities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer whose subclasses only implement onTransform.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    /**
     * position is 0 for the centered page, -1 for one page to the left and 1 for one page to the
     * right.
     */
    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
