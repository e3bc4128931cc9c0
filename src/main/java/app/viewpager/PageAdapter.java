/*
 * Base class for pager adapters. Subclasses supply the page count, create and destroy pages, and
 * match views to page objects; the update, state and title hooks do nothing by default.
 */
package app.viewpager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    /**
     * Holds the data-set observers registered on this adapter.
     */
    public final DataSetObservable mObservable = new DataSetObservable();

    public PageAdapter() {
    }

    public abstract int getCount();

    public void startUpdate() {
    }

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public int getItemPosition(Object object) {
        // Returns -1 for every object unless a subclass overrides it.
        return -1;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
