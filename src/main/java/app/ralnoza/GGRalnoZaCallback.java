package app.ralnoza;

import com.app.clivi.ui.home.ggcoin.GGRalnoZaFragment;

/**
 * Called once when the coin store fragment first attaches.
 */
public interface GGRalnoZaCallback {
  void onStoreFragmentAttached(GGRalnoZaFragment fragment);
}
