/*
 * Base for RecyclerView adapters with one ViewBinding type per row. Subclasses supply inflation,
 * binding and count through the three abstract methods. The final overrides wrap each binding in a
 * UniHolder and pass it back on every bind. Subclasses can't change the holder steps, only what
 * the bindings contain.
 */
package al.neptun.neptunapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public abstract class UniAdapter<T extends ViewBinding> extends RecyclerView.Adapter<UniAdapter.UniHolder<T>> {
    protected Context context;

    static class UniHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        T binding;
        public UniHolder(T itemBinding){
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public final UniHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from each parent on holder creation, so it stays null until the first row is
        // created.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        T itemBinding = this.onCreateViewBinding(layoutInflater, parent, viewType);
        return new UniHolder<>(itemBinding);
    }

    @Override
    public final void onBindViewHolder(UniHolder<T> holder, int position) {
        T itemBinding = holder.binding;
        this.onBindView(itemBinding, position);
    }

    public abstract T onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType);
    public abstract void onBindView(T binding, int position);
    public abstract int itemCount();

    @Override
    public final int getItemCount() {
        return this.itemCount();
    }
}
