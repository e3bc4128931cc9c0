/*
 * Copies the remote "content_url_opted_out" value into AdSettings each time a config map is
 * applied.
 */
package ads;

import java.util.Map;

/** Applies the "content_url_opted_out" value to the provided {@link AdSettings}. */
public final class ContentOptOutHandler implements ConfigHandler {
  public AdSettings settings;

  public ContentOptOutHandler(AdSettings settings) {
    this.settings = settings;
  }

  @Override
  public final void apply(Map<String, String> remoteConfig) {
    // parseBoolean gives false for a missing key or for any text other than "true" in any letter
    // case, so an absent entry clears the flag.
    boolean contentOptOut = Boolean.parseBoolean(remoteConfig.get("content_url_opted_out"));
    settings.setContentUrlOptedOut(contentOptOut);
  }
}
