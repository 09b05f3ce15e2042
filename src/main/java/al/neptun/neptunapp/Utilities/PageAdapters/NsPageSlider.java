/*
 * Slider view hosting a ViewPager with next and previous buttons and a dot indicator, able to page
 * forward on a timer. Turning auto-scroll on also makes the pager loop: the adapter pads its list
 * and a page-change listener jumps silently from a padding copy to the matching real page, while
 * with auto-scroll off another listener drives the indicator. The timer is a background thread
 * that posts next to the UI thread every delay milliseconds; it starts on attach, stops on detach
 * and restarts after each manual step. setAdapter reapplies the looping setup to the new adapter.
 */
package al.neptun.neptunapp.Utilities.PageAdapters;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.BaseTransformer;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ViewNsSliderBinding;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class NsPageSlider extends FrameLayout implements Runnable {
    /**
     * Milliseconds between automatic page steps, unless the autoScrollDelay attribute or
     * setAutoScrollDelay overrides it.
     */
    private static final int DEFAULT_AUTO_SCROLL_DELAY = 3000;
    private ViewNsSliderBinding binding;
    /**
     * The running timer thread, or null; runAutoScroll replaces it and stopAutoScroll clears it.
     */
    private Thread autoScrollThread;
    private int delay = DEFAULT_AUTO_SCROLL_DELAY;
    private boolean autoScroll = false;
    private boolean indicatorVisibility = false;

    /**
     * Built from code there are no attributes, so auto-scroll stays off until setAutoScroll(true)
     * is called.
     */
    public NsPageSlider(Context context) {
        super(context);
        setup(context);
    }

    public NsPageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
        setupAttributes(attrs);
    }

    public NsPageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
        setupAttributes(attrs);
    }

    private void setup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToParent false and then added explicitly as a child of this frame.
        binding = ViewNsSliderBinding.inflate(inflater, this, false);
        addView(binding.getRoot());

        binding.btnNext.setOnClickListener(view -> nextPage());
        binding.btnPrevious.setOnClickListener(view -> previousPage());
    }

    /**
     * Reads the NsImageView styleable; when attributes are present, auto-scroll and arrows default
     * to on, the delay to 3000 ms and the indicator to off. Any exception while reading is
     * swallowed after recycling the array, so the settings applied before the failure stay in
     * effect.
     */
    private void setupAttributes(AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NsImageView, 0, 0);
            setAutoScroll(a.getBoolean(R.styleable.NsImageView_autoScroll, true));
            setNavigationArrowsVisibility(a.getBoolean(R.styleable.NsImageView_navigationArrowsVisible, true));
            setAutoScrollDelay(a.getInt(R.styleable.NsImageView_autoScrollDelay, DEFAULT_AUTO_SCROLL_DELAY));
            setAdjustViewBounds(a.getBoolean(R.styleable.NsImageView_android_adjustViewBounds, false));
            setIndicatorVisibility(a.getBoolean(R.styleable.NsImageView_indicatorVisible, false));
            a.recycle();
        }
        catch (Exception ignored) {
            if(a != null)
                a.recycle();
        }
    }

    public void setIndicatorVisibility(boolean isVisible) {
        this.indicatorVisibility = isVisible;
        binding.dotIndicatior.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setAdjustViewBounds(boolean adjustHeight) {
        binding.viewPager.setAdjustHeight(adjustHeight);
    }

    public void setNavigationArrowsVisibility(boolean isVisible) {
        binding.btnNext.setVisibility(isVisible ? VISIBLE : GONE);
        binding.btnPrevious.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * The current thread is always stopped first, so calling this restarts the delay countdown
     * instead of adding a second timer.
     */
    private void runAutoScroll() {
        stopAutoScroll();
        if (autoScroll) {
            autoScrollThread = new Thread(this);
            autoScrollThread.start();
        }
    }

    private void stopAutoScroll() {
        if (autoScrollThread != null) {
            // The thread is interrupted and forgotten; run keeps looping only while Util.sleep
            // returns true.
            autoScrollThread.interrupt();
            autoScrollThread = null;
        }
    }

    /**
     * The auto-scroll thread runs only while the slider is in a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        runAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the field here lets onAttachedToWindow start a fresh thread if the view is
        // attached again.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * run passes delay to Util.sleep on every loop, so a change applies from the next cycle.
     */
    public void setAutoScrollDelay(int delay) {
        this.delay = delay;
    }

    /**
     * A fresh NsTransformer is used each time, so its neverScrolled flag starts true again and the
     * indicator is set up anew on the next scroll.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        NsTransformer transformer = new NsTransformer();
        transformer.setupInfiniteScroll(autoScroll, binding.viewPager);
        if (autoScroll)
            runAutoScroll();
        else
            stopAutoScroll();
    }

    /**
     * Installing the adapter first lets setAutoScroll find it and pad its items; with a null
     * adapter, only the old page listeners are removed.
     */
    public void setAdapter(NsPageAdapter<?> adapter) {
        binding.viewPager.setAdapter(adapter);
        setAutoScroll(autoScroll);
    }

    /**
     * Does nothing while the indicator is hidden, so the indicator's selection is not updated
     * then.
     */
    public void setIndicatorPosition(int position) {
        if (indicatorVisibility)
            binding.dotIndicatior.setSelectedItem(position, true);
    }

    /**
     * Runs on the timer thread. The context must be an Activity, because the step is posted with
     * runOnUiThread and the cast fails otherwise. Each loop advances one page; with looping on,
     * the listener wraps the trailing padding copy back to page 1.
     */
    @Override
    public void run() {
        while (Util.sleep(delay))
            ((Activity) getContext()).runOnUiThread(this::next);
    }

    /**
     * Manual steps restart the timer, so while auto-scroll is on, the next automatic step comes a
     * full delay after the tap.
     */
    public void nextPage() {
        next();
        runAutoScroll();
    }

    public void previousPage() {
        previous();
        runAutoScroll();
    }

    public void setCurrentItem(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Moves by one index with the pager's default animation; ViewPager clamps an index past either
     * end to the first or last page.
     */
    private void next() {
        setCurrentItem(binding.viewPager.getCurrentItem() + 1);
    }

    private void previous() {
        setCurrentItem(binding.viewPager.getCurrentItem() - 1);
    }

    /**
     * Page transformer that, besides scaling pages, owns the page-change listener setup for the
     * looped and plain modes.
     */
    private class NsTransformer extends BaseTransformer {
        private boolean neverScrolled = true;

        @Override
        protected void onTransform(View page, float position) {
            // Using ViewPager's position convention, the offset from the centre in page widths,
            // pages left of centre pivot on their left edge and pages to the right on their right
            // edge. scaleFactor is 1 minus the distance; for example, position -0.25 gives pivot 0
            // and scaleX 0.75.
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            float scaleFactor = position < 0 ? 1 + position : 1 - position;
            page.setScaleX(scaleFactor);
        }

        public void setupInfiniteScroll(boolean isInfiniteScroll, ViewPager viewPager) {
            // The listeners of an earlier adapter or setting go, so only this one's remain.
            viewPager.clearOnPageChangeListeners();
            // Without an adapter there is nothing to pad, so no listener is added.
            if (viewPager.getAdapter() == null)
                return;

            NsPageAdapter pagerAdapter = (NsPageAdapter) viewPager.getAdapter();
            pagerAdapter.scrollLoopedItems(isInfiniteScroll);

            // Looping needs at least two real items; one item pads to just [A], with count 1, and
            // is handled by the plain branch.
            if (isInfiniteScroll && pagerAdapter.getCount() > 1) {
                // Index 0 is the copy of the last item, index 1 the real first one.
                if (viewPager.getCurrentItem() == 0)
                    viewPager.setCurrentItem(1, false);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    boolean isLastItem = false;
                    boolean isFirstItem = false;

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Reaching the trailing copy at count-1 or the leading copy at 0 is only
                        // remembered here; the jump waits for the scroll to go idle so the running
                        // animation is not cut short.
                        isLastItem = position >= pagerAdapter.getCount() - 1;
                        isFirstItem = position <= 0;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state != ViewPager.SCROLL_STATE_IDLE)
                            return;

                        // Example with [C,A,B,C,A] and count 5: settling on 4 jumps to 1, the real
                        // A; settling on 0 jumps to count-2 = 3, the real C. Both jumps are
                        // unanimated, so the swap is not visible.
                        if (isLastItem) {
                            viewPager.setCurrentItem(1, false);
                            isLastItem = false;
                        }
                        else if (isFirstItem) {
                            viewPager.setCurrentItem(pagerAdapter.getCount() - 2, false);
                            isFirstItem = false;
                        }
                    }
                });
            }
            else {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The first scroll event sizes the indicator to the adapter's count and
                        // marks the start page; later changes arrive through onPageSelected.
                        if (neverScrolled) {
                            binding.dotIndicatior.setNumberOfItems(viewPager.getAdapter().getCount());
                            setIndicatorPosition(position);
                            neverScrolled = false;
                        }                    }

                    @Override
                    public void onPageSelected(int position) {
                        setIndicatorPosition(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        }
    }
}
