// Stand-in: the ads SDK's flags (internal, no served package holds it), on ads/Flag: the pattern of the
// asset urls that ads/AssetRequestInterceptor may fetch through Play services; whether ads/ConfigFetchTask
// fetches (off unless set) and its timeout; how many banner overlays ads/BannerAdListener shows and their
// padding (dp).
package ads;

public final class Flags {
    public static final Flag<String> ASSET_URL_PATTERN =
            Flag.ofString("gads:asset_url_pattern", "https://(tpc\\.googlesyndication\\.com|googleads\\.g\\.doubleclick\\.net)/.*");
    public static final Flag<Boolean> CONFIG_FETCH_ENABLED = Flag.ofBoolean("gads:config_fetch:enabled", false);
    public static final Flag<Long> CONFIG_FETCH_TIMEOUT_MS = Flag.ofLong("gads:config_fetch:timeout_ms", 2000L);
    public static final Flag<Long> OVERLAY_SHOW_LIMIT = Flag.ofLong("gads:overlay:show_limit", 1L);
    public static final Flag<Long> OVERLAY_PADDING = Flag.ofLong("gads:overlay:padding", 8L);
}
