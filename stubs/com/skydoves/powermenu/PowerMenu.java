// Stand-in for the popup-menu library's menu and its builder (com.skydoves:powermenu is not
// served): the builder collects the items, look and listener that the app sets.
package com.skydoves.powermenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class PowerMenu extends AbstractPowerMenu<PowerMenuItem> {

    protected PowerMenu(Context context, Builder builder) {
        super(context, builder.items, builder.padding, builder.backgroundColor, builder.typeface,
                builder.textSize, builder.textColor, builder.dividerHeight);
        setOnMenuItemClickListener(builder.listener);
        setOnDismissedListener(builder.dismissedListener);
    }

    public static class Builder {
        private final Context context;
        private final List<PowerMenuItem> items = new ArrayList<>();
        private OnMenuItemClickListener<PowerMenuItem> listener;
        private OnDismissedListener dismissedListener;
        private int padding;
        private int backgroundColor = Color.WHITE;
        private Typeface typeface;
        private int textSize;
        private int textColor;
        private int dividerHeight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addItem(PowerMenuItem item) {
            items.add(item);
            return this;
        }

        public Builder addItemList(List<PowerMenuItem> list) {
            items.addAll(list);
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissedListener listener) {
            this.dismissedListener = listener;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        /** The platform popup draws no rounded corners or shadow here: radius and shadow are ignored. */
        public Builder setMenuRadius(float radius) {
            return this;
        }

        public Builder setMenuShadow(float shadow) {
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setDividerHeight(int height) {
            this.dividerHeight = height;
            return this;
        }

        /**
         * The flag is ignored, so no dimmed background is drawn behind the popup. PowerMenu uses
         * it to show or hide that background.
         */
        public Builder setShowBackground(boolean show) {
            return this;
        }

        public PowerMenu build() {
            return new PowerMenu(context, this);
        }
    }
}
