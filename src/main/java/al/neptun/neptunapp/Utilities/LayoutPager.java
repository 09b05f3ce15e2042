/*
 * Turns the child views declared in XML into pager pages once inflation ends: the adapter hands
 * back the existing child for each position and never removes one.
 */
package al.neptun.neptunapp.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages are its own XML children. The pages stay attached, so fragments can be
 * added into them by id before they are shown.
 */
public class LayoutPager extends ViewPager {

    public LayoutPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Counted once, so children added after inflation are not pages.
        final int pages = getChildCount();
        // Keeps every other page alive; for example, 3 children give a limit of 2. The floor of 1
        // covers zero or one child.
        setOffscreenPageLimit(Math.max(1, pages - 1));
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The child is already in the container, so it is returned without being added.
                return getChildAt(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
    }
}
