// Stand-in for the popup-menu library's dismiss listener (com.skydoves:powermenu is not served).
package com.skydoves.powermenu;

public interface OnDismissedListener {
    void onDismissed();
}
