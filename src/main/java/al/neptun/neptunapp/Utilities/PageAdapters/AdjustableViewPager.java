/*
 * Optionally sizes the pager to its tallest page by measuring every attached child at its natural
 * height before the normal measure pass.
 */
package al.neptun.neptunapp.Utilities.PageAdapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that, when asked to adjust its height, is as tall as its tallest page.
 */
public class AdjustableViewPager extends ViewPager {

    private boolean adjustHeight;

    public AdjustableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdjustHeight(boolean adjustHeight) {
        this.adjustHeight = adjustHeight;
        // Forces a new measure so the change takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adjustHeight) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Width follows the pager's own spec while height is left open, so each page
                // reports its natural height; only pages currently attached are counted.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // Pages of 120, 300 and 180 px give exactly 300; with no children the pager is 0 tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
