/*
 * Routes some network requests through a Google Play services asset fetcher and leaves the rest to
 * HttpNetwork. A request is diverted only if it is cacheable and has method 0. Its whole URL must
 * also match a pattern read from runtime flags, and Play services must be available. If the
 * fetcher returns null, the request still goes to the parent implementation.
 */
package ads;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.regex.Pattern;

public final class AssetRequestInterceptor extends HttpNetwork {
    public final Context context;

    @Override
    public final NetworkResult intercept(NetworkRequest<?> request) {
        // Matching cacheable GET requests are served through Google Play services when it is available.
        if (request.cacheable && request.method == 0 && Pattern.matches(AdsRuntime.instance.flags.get(Flags.ASSET_URL_PATTERN), request.url) &&
                (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 13400000) == 0)) {
                // Zero is ConnectionResult.SUCCESS, meaning services are usable at the given
                // minimum version. Pattern.matches requires the entire URL to match, not just a
                // substring.
                NetworkResult response = new GmsAssetFetcher(context).fetch(request);
                if (response != null) {
                    logging.Logs.trace();
                } else {
                    logging.Logs.trace();
                }
                // A null result from the fetcher is not final; control falls through to the
                // inherited handling below.
                if(response != null) { return response; }
        }
        return super.intercept(request);
    }
    public AssetRequestInterceptor(Context context, RequestStack stack) {
        super(stack);
        this.context = context;
    }

}
