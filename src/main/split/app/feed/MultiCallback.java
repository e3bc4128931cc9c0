/*
 * Receives the home bottom bar's reselect events and ignores them; kind and target are stored, but
 * the empty handler never reads them, so any value passed is accepted.
 */
package app.feed;

/**
 * The app's part of the shared callback: the home bottom bar's reselect listener (kind 0).
 */
public final class MultiCallback implements
        com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener {

    public final int kind;

    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The home bottom bar (kind 0): reselecting the tab on screen keeps that screen as it is. */
    @Override
    public void onNavigationItemReselected(android.view.MenuItem item) {
    }
}
