// Stand-in for the popup-menu library's menu (com.skydoves:powermenu is not served): the items in a
// list inside a PopupWindow under an anchor; a tap hands the item to the listener and closes it.
package com.skydoves.powermenu;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPowerMenu<T extends PowerMenuItem> {
    protected final Context context;
    protected final List<T> items = new ArrayList<>();
    protected final PopupWindow popupWindow;
    protected final ListView listView;
    protected OnMenuItemClickListener<T> menuItemClickListener;
    protected OnDismissedListener dismissedListener;

    protected AbstractPowerMenu(Context context, List<T> items, int padding, int backgroundColor,
            Typeface typeface, int textSize, int textColor, int dividerHeight) {
        this.context = context;
        this.items.addAll(items);
        listView = new ListView(context);
        listView.setPadding(padding, padding, padding, padding);
        listView.setBackgroundColor(backgroundColor);
        listView.setDividerHeight(dividerHeight);
        listView.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, this.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                T item = getItem(position);
                text.setText(item.title);
                text.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                if (typeface != null) text.setTypeface(typeface);
                if (textSize > 0) text.setTextSize(textSize);
                if (textColor != 0) text.setTextColor(textColor);
                return text;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (menuItemClickListener != null) menuItemClickListener.onItemClick(position, this.items.get(position));
            // Every tap closes the menu here, as if auto-dismiss were always on. In PowerMenu the
            // menu stays open after a tap unless the builder set setAutoDismiss(true).
            dismiss();
        });
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popupWindow.setOnDismissListener(() -> {
            if (dismissedListener != null) dismissedListener.onDismissed();
        });
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener<T> listener) {
        menuItemClickListener = listener;
    }

    public void setOnDismissedListener(OnDismissedListener listener) {
        dismissedListener = listener;
    }

    public List<T> getItemList() {
        return items;
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }
}
