/*
 * The coin store base casts its component to this type to inject on first attach.
 */
package app.ralnoza;

import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment;

/**
 * Called once when the coin store fragment first attaches.
 */
public interface GGCoinStoreCallback {
  void onStoreFragmentAttached(GGCoinStoreFragment fragment);
}
