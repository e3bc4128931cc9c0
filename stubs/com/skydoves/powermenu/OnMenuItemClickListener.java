// Stand-in for the popup-menu library's item listener (com.skydoves:powermenu is not served).
package com.skydoves.powermenu;

public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
