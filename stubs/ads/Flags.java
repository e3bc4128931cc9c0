// Stand-in: the ads SDK's flags (internal, no served package holds it), on ads/Flag: the pattern of the
// asset urls that ads/AssetRequestInterceptor may fetch through Play services.
package ads;

public final class Flags {
    public static final Flag<String> ASSET_URL_PATTERN =
            Flag.ofString("gads:asset_url_pattern", "https://(tpc\\.googlesyndication\\.com|googleads\\.g\\.doubleclick\\.net)/.*");
}
