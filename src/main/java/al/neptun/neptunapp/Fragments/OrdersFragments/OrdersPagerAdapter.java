/*
 * Shows a list of RecyclerViews as ViewPager pages, where the page index is the order in which add
 * was called. instantiateItem attaches the stored view and returns it as the page key, so
 * isViewFromObject compares by equality. destroyItem only detaches that view, which keeps it for
 * later reattachment.
 */
package al.neptun.neptunapp.Fragments.OrdersFragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Vector;

public class OrdersPagerAdapter extends PagerAdapter {

    private Context context;
    private Vector<RecyclerView> recyclerViewList = new Vector<>();

    public OrdersPagerAdapter(Context context) {this.context = context;}

    public void add(RecyclerView recyclerView){
        recyclerViewList.add(recyclerView);
        // Without this notification the pager keeps its old count and the new page does not
        // appear.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = recyclerViewList.get(position);
        container.addView(recyclerView,new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public int getCount() {
        return recyclerViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
