// Stand-in for the dueeeke tab layout's listener (library not served).
package com.dueeeke.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
