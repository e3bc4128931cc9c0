/*
 * Contract for loading ads of type AdT and reporting readiness.
 */
package ads;

public interface AdLoader<AdT> {
    boolean loadAd(AdRequest adRequest, String str, request.AdRequestInfo requestInfo, AdLoadCallback<? super AdT> adLoadCallback);

    boolean isReady();
}
