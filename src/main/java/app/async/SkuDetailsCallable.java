/*
 * Callable that makes one call through the billing client, passing the API version, the app's
 * package name, the SKU's product id, the SKU type and the extras captured at construction; the
 * call may throw RemoteException.
 */
package app.async;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsCallable implements Callable {

    public final int apiVersion;
    public final Bundle extras;
    public final SkuDetails skuDetails;
    public final String skuType;
    public final BillingClientImpl billingClient;

    @Override
    public final Object call() throws RemoteException {
        // The product id is read by key from skuDetails.b, and the package name comes from
        // billingClient.e, both at call time.
        return this.billingClient.f.g3(this.apiVersion, this.billingClient.e.getPackageName(), this.skuDetails.b.optString("productId"), this.skuType, this.extras);
    }

    public SkuDetailsCallable(BillingClientImpl billingClient, int apiVersion, SkuDetails skuDetails, String skuType, ImageViewer delegate, Bundle extras) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.extras = extras;
    }
}
