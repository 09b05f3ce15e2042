// Stand-in for the sliding-intro-screen DotIndicator (library not served): one dot per page,
// the selected page's dot filled.
package com.matthewtamlin.sliding_intro_screen_library.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numberOfItems;
    private int selectedItem;

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (12 * getResources().getDisplayMetrics().density));
    }

    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
        selectedItem = Math.min(selectedItem, Math.max(0, numberOfItems - 1));
        invalidate();
    }

    /**
     * The animate flag is ignored here; the library animates the dot change when it is true.
     */
    public void setSelectedItem(int index, boolean animate) {
        selectedItem = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 3 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        float x = (getWidth() - step * (numberOfItems - 1)) / 2f;
        for (int i = 0; i < numberOfItems; i++, x += step) {
            paint.setColor(i == selectedItem ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
        }
    }
}
