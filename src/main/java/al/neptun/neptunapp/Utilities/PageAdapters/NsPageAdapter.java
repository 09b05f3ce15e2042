/*
 * Base PagerAdapter that builds one inflated page view per item and can present its items as a
 * looped list. instantiateItem calls the subclass's requestView and then onCreate, adds the view
 * to the container and returns the view itself as the page key, which isViewFromObject matches by
 * identity. rawItems keeps the list last given to setItems, while items is what the pager shows:
 * either rawItems itself or the padded copy built by scrollLoopedItems.
 */
package al.neptun.neptunapp.Utilities.PageAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class NsPageAdapter<T> extends PagerAdapter {
    protected ArrayList<T> rawItems = new ArrayList<>();
    protected ArrayList<T> items = new ArrayList<>();

    public NsPageAdapter(ArrayList<T> items) {
        if (items != null)
            setItems(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View view = requestView(layoutInflater, container);
        onCreate(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Both fields get the same list reference and nothing is notified; a subclass that needs a
     * redraw calls notifyDataSetChanged itself.
     */
    public void setItems(ArrayList<T> items) {
       rawItems = items;
       this.items = items;
    }

    /**
     * With looping on, the last item is prepended and the first appended, so [A,B,C] becomes
     * [C,A,B,C,A]; a single item stays [A] and an empty list stays empty. Turning it off points
     * items back at rawItems.
     */
    public void scrollLoopedItems(boolean isLooped) {
        if (isLooped) {
            ArrayList<T> list = new ArrayList<>();
            if (rawItems.size() > 0) {
                list.add(rawItems.get(rawItems.size() - 1));
                if (rawItems.size() > 1) {
                    list.addAll(rawItems);
                    list.add(rawItems.get(0));
                }
            }
            items = list;
        }
        else {
            items = rawItems;
        }

        notifyDataSetChanged();
    }

    public abstract View requestView(LayoutInflater layoutInflater, ViewGroup container);
    public abstract void onCreate(View view, int pageIndex);
}
