// Stand-in for the popup-menu library's item (com.skydoves:powermenu is not served): a title, the
// key a listener acts on, and an icon.
package com.skydoves.powermenu;

public class PowerMenuItem {
    public CharSequence title;
    public Object tag;
    public int iconRes;
    public boolean isSelected;

    public PowerMenuItem(CharSequence title) {
        this(title, null, 0);
    }

    public PowerMenuItem(CharSequence title, Object tag) {
        this(title, tag, 0);
    }

    /** The icon-first form some menus build their entries in. */
    public PowerMenuItem(int iconRes, CharSequence title) {
        this(title, null, iconRes);
    }

    public PowerMenuItem(CharSequence title, Object tag, int iconRes) {
        this.title = title;
        this.tag = tag;
        this.iconRes = iconRes;
    }


    public CharSequence getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public int getIcon() {
        return iconRes;
    }
}
