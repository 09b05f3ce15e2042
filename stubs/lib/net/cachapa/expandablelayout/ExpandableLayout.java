// Stand-in for net.cachapa ExpandableLayout (library not served): a container that shows its
// content when expanded and hides it when collapsed; it starts collapsed.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    /**
     * Ignores the el_expanded attribute, which in the library can start it expanded.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void expand(boolean animate) {
        expand();
    }

    public void collapse() {
        setVisibility(GONE);
    }

    public void collapse(boolean animate) {
        collapse();
    }
}
