// Stand-in for the crystal range seek bar (library not served): a bar with two thumbs that pick
// a range between its bounds; dragging moves the nearer thumb.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0, maxValue = 100, minStartValue = 0, maxStartValue = 100;
    private float selectedMin = 0, selectedMax = 100;
    private OnRangeSeekbarChangeListener listener;

    /**
     * Custom XML attributes such as min_value and max_value are ignored in this stub, unlike the
     * library, which reads them from attrs; here the bounds come only from the setters followed by
     * apply().
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    public void apply() {
        selectedMin = Math.max(minValue, Math.min(minStartValue, maxValue));
        selectedMax = Math.min(maxValue, Math.max(maxStartValue, selectedMin));
        notifyChanged();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyChanged();
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
        invalidate();
    }

    private float toX(float value) {
        float range = maxValue - minValue;
        float fraction = range <= 0 ? 0 : (value - minValue) / range;
        return getPaddingLeft() + radius() + fraction * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius());
    }

    private float toValue(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius();
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft() - radius()) / width;
        return minValue + Math.max(0, Math.min(1, fraction)) * (maxValue - minValue);
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        notifyChanged();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(minValue), y, toX(maxValue), y, paint);
        paint.setColor(Color.rgb(0x1E, 0x4F, 0xA0));
        canvas.drawLine(toX(selectedMin), y, toX(selectedMax), y, paint);
        canvas.drawCircle(toX(selectedMin), y, radius(), paint);
        canvas.drawCircle(toX(selectedMax), y, radius(), paint);
    }
}
