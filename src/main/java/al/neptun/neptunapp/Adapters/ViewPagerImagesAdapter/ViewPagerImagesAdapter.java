package al.neptun.neptunapp.Adapters.ViewPagerImagesAdapter;

import al.neptun.neptunapp.Fragments.ProductsFragments.ImagesPagerFragment;
import al.neptun.neptunapp.Modules.ImageModel;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerImagesAdapter extends FragmentPagerAdapter {
    private ArrayList<ImageModel> items = new ArrayList<>();
    private Fragment parentFragment;

    /**
     * Fragments that are currently instantiated, keyed by page position, so callers can reach a
     * live page.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();
    /**
     * Counts the lists given to setItems, so that the pages of a new list get new item ids.
     */
    private int itemsVersion;

    public ViewPagerImagesAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Does not notify the adapter; the caller must call notifyDataSetChanged for the pager to
     * update.
     */
    public void setItems(ArrayList<ImageModel> items, Fragment parentFragment) {
        this.items = items;
        this.parentFragment = parentFragment;
        this.itemsVersion++;
    }

    @Override
    public Fragment getItem(int position) {
        ImagesPagerFragment fragment = ImagesPagerFragment.newInstance(items.get(position));
        fragment.setParentFragment(parentFragment);
        return fragment;
    }

    /**
     * The superclass tags each page's fragment with this id and reattaches a fragment it already
     * holds under it, so a new list's pages must not share the old list's ids.
     */
    @Override
    public long getItemId(int position) {
        return ((long) itemsVersion << 32) + position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).Title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment the FragmentManager already holds instead of
        // calling getItem, so registering here covers both paths.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for a position that is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // new items replace old pages at the same position.
        return POSITION_NONE;
    }

}
