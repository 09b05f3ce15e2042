/*
 * Abstract tab bar stacked over an NsPageSlider whose pages show the items for the selected tab.
 * Subclasses build tab views with instantiateTab and page views with requestPageView and
 * onPageCreate, and they load a tab's items through requestItemsFor, answering via the
 * IRequestItems callback. Selecting a tab starts a shimmer, then serves the items from itemsMap if
 * that position was loaded before or asks the subclass otherwise; setItems resets the slider,
 * caches and shows the list, and stops the shimmer. Replacing the tabs clears the cache, since it
 * is keyed by tab position.
 */
package al.neptun.neptunapp.Utilities.PageAdapters;

import al.neptun.neptunapp.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class NsTabSlider<N,T> extends LinearLayout implements TabLayout.OnTabSelectedListener {
    /**
     * A single adapter is reused for every tab; its list is swapped rather than the adapter being
     * replaced.
     */
    private NsSliderAdapter adapter;

    public NsTabSlider(Context context) {
        super(context);
        setup(context);
    }

    public NsTabSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public NsTabSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Tab data in tab order, so a tab position indexes it directly.
     */
    private ArrayList<N> tabItems;

    private TabLayout tabLayout;
    private NsPageSlider slider;
    private ShimmerFrameLayout shimmerLayout;
    /**
     * Loaded items per tab position; only the first list stored for a position is kept.
     */
    private HashMap<Integer, ArrayList<T>> itemsMap =new HashMap<>();

    public abstract View instantiateTab(N tabItem);
    public abstract void onPageCreate(View view, T item);
    public abstract View requestPageView(LayoutInflater inflater, ViewGroup container);
    public abstract void requestItemsFor(N tabItem, IRequestItems<T> callback);

    private void setup(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View parent = layoutInflater.inflate(R.layout.view_ns_tab_slider, this, false);
        addView(parent);

        tabLayout = parent.findViewById(R.id.tabLayout);
        slider = parent.findViewById(R.id.slider);
        shimmerLayout = parent.findViewById(R.id.shimmerLayout);
        tabLayout.addOnTabSelectedListener(this);

        // Passing null makes the base constructor skip setItems, leaving the default empty lists
        // in place.
        adapter = new NsSliderAdapter(null);
        slider.setAdapter(adapter);
    }

    /**
     * Replaces the tabs. items must be non-empty, since the selected position is -1 with no tabs
     * and tabItems.get then throws.
     */
    public void setTabItems(ArrayList<N> items) {
        tabItems = items;
        tabLayout.removeAllTabs();
        for(N item : items)
            tabLayout.addTab(tabLayout.newTab().setCustomView(instantiateTab(item)));

        itemsMap.clear();
        // Loads the tab that TabLayout reports as selected after the rebuild.
        setTabSelected(tabLayout.getSelectedTabPosition());
    }

    /**
     * Empties the adapter and installs it again; through NsPageSlider.setAdapter, this removes the
     * old page listeners and reapplies the looping setup for the emptied list.
     */
    public void reset() {
        adapter.reset();
        slider.setAdapter(null);
        slider.setAdapter(adapter);
    }

    /**
     * A later list for a position that is already cached is shown but not stored, so the cache
     * keeps the first answer.
     */
    public void setItems(int forPosition, ArrayList<T> items) {
        reset();
        if(!itemsMap.containsKey(forPosition))
          itemsMap.put(forPosition, items);

        adapter.setItems(items);
        shimmerLayout.stopShimmerAnimation();
    }

    private void setTabSelected(int position) {
        // The shimmer runs until setItems stops it, which may happen at once from the cache or
        // later from the callback. A callback that comes after another tab was selected is dropped.
        shimmerLayout.startShimmerAnimation();
        if(itemsMap.containsKey(position))
            setItems(position, itemsMap.get(position));
        else
           requestItemsFor(tabItems.get(position), items -> {
               if (tabLayout.getSelectedTabPosition() == position)
                   setItems(position, items);
           });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelected(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Adapter that hands page view creation and filling to the enclosing slider's abstract
     * methods.
     */
    private class NsSliderAdapter extends NsPageAdapter<T> {
        public NsSliderAdapter(ArrayList<T> items) {
            super(items);
        }

        public void onCreate(View view, int pageIndex) {
            // items is the list the pager shows, so pageIndex is looked up there and not in
            // rawItems.
            NsTabSlider.this.onPageCreate(view, items.get(pageIndex));
        }

        @Override
        public void setItems(ArrayList<T> items) {
            super.setItems(items);
            notifyDataSetChanged();
            slider.setCurrentItem(0);
        }

        public View requestView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return NsTabSlider.this.requestPageView(layoutInflater, viewGroup);
        }

        /**
         * Clearing goes through the overridden setItems, so it also notifies the pager and returns
         * it to page 0.
         */
        public void reset() {
            setItems(new ArrayList<>());
        }
    }

    /**
     * Callback through which the subclass delivers the loaded items for the requested tab.
     */
    public interface IRequestItems<T> {
        void onItemLoaded(ArrayList<T> items);
    }
}
