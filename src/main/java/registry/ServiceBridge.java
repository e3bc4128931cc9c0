/*
 * Holds two untyped references whose actual types depend on which constructor was used.
 */
package registry;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import androidx.collection.ArrayMap;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceBridge {
    public final Object callback;
    public final Object service;

    /**
     * Here callback holds an AtomicReference and service holds an ArrayMap.
     */
    public ServiceBridge() {
        this.callback = new AtomicReference<>();
        this.service = new ArrayMap<>();
    }

    /**
     * Here the values passed in are stored as they are, so readers must cast to match.
     */
    public ServiceBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, Object callback) {
        this.service = appMeasurementDynamiteService;
        this.callback = callback;
    }
}
