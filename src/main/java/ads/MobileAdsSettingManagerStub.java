/*
 * Decodes Binder transactions for a mobile-ads settings interface and runs each on the concrete
 * manager, which every branch reaches by casting this to AdsSettingManager. The codes cover
 * one-time initialization, volume and mute, app settings loading and in-app preview. They also
 * cover version lookup, settings sync updates, callback registration, adapter statuses and request
 * configuration. Each handled code writes the no-exception header before any reply value, so the
 * caller reads the header first and the value after it. An unknown code returns false, marking the
 * transaction as unhandled.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MobileAdsSettingManagerStub extends BinderStub {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // ads.BinderStub
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        InitializationCallback initializationCallback;
        Bundle metaData = null;
        switch (code) {
            case 1:
                // Holding the manager's monitor makes the initialized check and set atomic, so
                // concurrent calls run setup once and later calls only log a warning.
                AdsSettingManager manager = (AdsSettingManager) this;
                synchronized (manager) {
                    if (manager.initialized) {
                        util.AdLog.warn("Mobile ads is initialized already.");
                    } else {
                        // Flags are initialized first because the sync checks below read flag
                        // values.
                        AdFlags.initialize(manager.context);
                        services.AdServices.instance.appState.initialize(manager.context, manager.versionInfo);
                        services.AdServices.instance.contextInitializer.initialize(manager.context);
                        manager.initialized = true;
                        AdapterInitializer adapterInitializer = manager.adapterInitializer;
                        adapterInitializer.start();
                        BooleanFlag syncSettingsFlag = AdFlags.SYNC_SETTINGS;
                        if (FlagRegistry.instance.store.get(syncSettingsFlag).booleanValue()) {
                            SettingsSyncer settingsSyncer = manager.settingsSyncer;
                            settingsSyncer.getClass();
                            // Each syncer registers on the settings object for later changes and
                            // also runs once right away on its own executor.
                            services.AdServices.instance.appState.getSettings().addListener(new tasks.IndexedTask(6, settingsSyncer));
                            settingsSyncer.executor.execute(new work.IndexedJob(5, settingsSyncer));
                        }
                        BooleanFlag syncFlagsFlag = AdFlags.SYNC_FLAGS;
                        if (FlagRegistry.instance.store.get(syncFlagsFlag).booleanValue()) {
                            FlagSyncer flagSyncer = manager.flagSyncer;
                            flagSyncer.getClass();
                            services.AdServices.instance.appState.getSettings().addListener(new work.IndexedJob(2, flagSyncer));
                            flagSyncer.executor.execute(new FlagSyncTask(0, flagSyncer));
                        }
                    }
                }
                // The caller gets a normal reply whether setup ran or only warned.
                reply.writeNoException();
                return true;
            case 2:
                float volume = data.readFloat();
                AdsSettingManager manager2 = (AdsSettingManager) this;
                // Locks nest manager first, then volume settings.
                synchronized (manager2) {
                    AppVolumeSettings volumeSettings = services.AdServices.instance.volumeSettings;
                    synchronized (volumeSettings) {
                        volumeSettings.volume = volume;
                    }
                }
                reply.writeNoException();
                return true;
            case 3:
                String settingsAppId = data.readString();
                AdsSettingManager manager3 = (AdsSettingManager) this;
                synchronized (manager3) {
                    AdFlags.initialize(manager3.context);
                    // A null or empty app ID skips loading, and loading also needs the
                    // fetch-settings flag to be on.
                    if (!TextUtils.isEmpty(settingsAppId)) {
                        BooleanFlag fetchFlag = AdFlags.FETCH_APP_SETTINGS;
                        if (FlagRegistry.instance.store.get(fetchFlag).booleanValue()) {
                            services.AdServices.instance.appSettingsLoader.load(manager3.context, manager3.versionInfo, true, null, settingsAppId, null, null);
                        }
                    }
                }
                reply.writeNoException();
                return true;
            case 4:
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                ((AdsSettingManager) this).setMuted(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 5:
                remote.RemoteObject wrappedContext = remote.RemoteObject.Stub.asInterface(data.readStrongBinder());
                String previewId = data.readString();
                AdsSettingManager manager4 = (AdsSettingManager) this;
                // A missing binder or unwrapped context is only logged; the caller still gets a
                // normal reply and no preview starts.
                if (wrappedContext == null) {
                    util.AdLog.log(6);
                } else {
                    Context context = (Context) remote.RemoteObjectWrapper.unwrap(wrappedContext);
                    if (context == null) {
                        util.AdLog.log(6);
                    } else {
                        InAppPreviewRequest previewRequest = new InAppPreviewRequest(context);
                        previewRequest.previewId = previewId;
                        // The preview request carries the manager's version string, which the
                        // preview action later uses to build its URLs.
                        previewRequest.versionString = manager4.versionInfo.versionString;
                        previewRequest.start();
                    }
                }
                reply.writeNoException();
                return true;
            case 6:
                String fallbackAppId = data.readString();
                remote.RemoteObject wrappedCallback = remote.RemoteObject.Stub.asInterface(data.readStrongBinder());
                AdsSettingManager manager5 = (AdsSettingManager) this;
                AdFlags.initialize(manager5.context);
                String appId = "";
                BooleanFlag readManifestFlag = AdFlags.READ_MANIFEST_APP_ID;
                // The manifest app ID is read only when this flag is on; if the package lookup
                // fails, metaData stays null and that null goes to readAppId.
                if (FlagRegistry.instance.store.get(readManifestFlag).booleanValue()) {
                    AdUtils utils = services.AdServices.instance.utils;
                    Context appContext = manager5.context;
                    if (appContext.getApplicationContext() != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    try {
                        metaData = util.PackageManagerWrapper.of(appContext).getApplicationInfo(128, appContext.getPackageName()).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        util.AdLog.logFailure();
                    }
                    appId = AdUtils.readAppId(metaData);
                }
                // If no manifest ID was read, or it is empty, the ID sent by the caller is used.
                if (TextUtils.isEmpty(appId)) {
                    appId = fallbackAppId;
                }
                if (!TextUtils.isEmpty(appId)) {
                    boolean shouldLoad = FlagRegistry.instance.store.get(AdFlags.FETCH_APP_SETTINGS).booleanValue();
                    IndexedPairTask onLoaded = null;
                    // The callback flag forces a load even when fetch-settings is off, and wraps
                    // the unwrapped runnable for notification. With fetch off and callback on, it
                    // loads with a callback; with fetch on and callback off, it loads with null;
                    // with both off, nothing loads.
                    if (FlagRegistry.instance.store.get(AdFlags.INITIALIZATION_CALLBACK).booleanValue()) {
                        shouldLoad = true;
                        Runnable runnable = (Runnable) remote.RemoteObjectWrapper.unwrap(wrappedCallback);
                        onLoaded = new IndexedPairTask(2, manager5, runnable);
                    }
                    if (shouldLoad) {
                        services.AdServices.instance.appSettingsLoader.load(manager5.context, manager5.versionInfo, true, null, appId, null, onLoaded);
                    }
                }
                reply.writeNoException();
                return true;
            case 7:
                float currentVolume = ((AdsSettingManager) this).getVolume();
                reply.writeNoException();
                reply.writeFloat(currentVolume);
                return true;
            case 8:
                boolean muted = ((AdsSettingManager) this).isMuted();
                reply.writeNoException();
                ClassLoader classLoader2 = ParcelHelper.CLASS_LOADER;
                // The boolean goes out as 1 or 0, matching how code 4 reads it.
                reply.writeInt(muted ? 1 : 0);
                return true;
            case 9:
                String versionString = ((AdsSettingManager) this).versionInfo.versionString;
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String syncValue = data.readString();
                ((AdsSettingManager) this).settingsSyncer.update(syncValue);
                reply.writeNoException();
                return true;
            case 11:
                RemoteCallback remoteCallback = RemoteCallbackStub.asInterface(data.readStrongBinder());
                AdsSettingManager manager6 = (AdsSettingManager) this;
                // Once a callback is stored, a later one is dropped without error.
                AtomicReference<RemoteCallback> reference = manager6.callbackHolder.reference;
                // Stores the callback only if none has been stored yet.
                while (!reference.compareAndSet(null, remoteCallback) && reference.get() == null) {
                }
                reply.writeNoException();
                return true;
            case 12:
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    initializationCallback = null;
                } else {
                    // A callback in the same process is used directly and a remote binder gets a
                    // proxy; a null binder passes null on to the listener.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    initializationCallback = localInterface instanceof InitializationCallback ? (InitializationCallback) localInterface : new InitializationCallbackProxy(binder);
                }
                AdsSettingManager manager7 = (AdsSettingManager) this;
                AdapterInitializer initializer = manager7.adapterInitializer;
                // The task is attached to the initializer's initialization and runs on the
                // initializer's executor.
                initializer.initialization.addListener(new IndexedPairTask(3, initializer, initializationCallback), initializer.executor);
                reply.writeNoException();
                return true;
            case 13:
                ArrayList statuses = ((AdsSettingManager) this).adapterInitializer.getStatuses();
                reply.writeNoException();
                // The statuses go out as a typed list, so the caller reads them back with the
                // matching creator.
                reply.writeTypedList(statuses);
                return true;
            case 14:
                // The configuration is decoded with ConfigurationParcel.CREATOR before it is
                // applied to the manager.
                ConfigurationParcel configuration = ParcelHelper.readTyped(data, ConfigurationParcel.CREATOR);
                ((AdsSettingManager) this).updateRequestConfiguration(configuration);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
