/*
 * Decodes binder transactions for the interface named in the constructor and turns each into a
 * factory call. For each code, arguments are read from the request parcel in a fixed order. Most
 * cases call a method on this object cast to ClientApi, so a subclass must be a ClientApi or the
 * cast throws. A few cases build objects directly instead. Each handled case writes a no-exception
 * header and then a binder result, possibly null, to the reply. Unknown codes return false.
 */
package ads;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.HashMap;

public abstract class ClientApiStub extends BinderStub implements ClientApiService {
    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2) {
        switch(i) {
            case 1: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize = ParcelUtil.readTyped(parcel, AdSizeSpec.CREATOR);
                String s = parcel.readString();
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                // Codes 1 and 2 read identical arguments and differ only in the ClientApi method
                // they call.
                AdManager adManager = ((ClientApi) this).U0(contextWrapper,adSize,s,adapterCreator,clientVersion);
                // The no-exception header must come before the result, because the caller reads
                // the exception status first.
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, adManager);
                break;
            }
            case 2: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize = ParcelUtil.readTyped(parcel, AdSizeSpec.CREATOR);
                String s = parcel.readString();
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                AdManager adManager = ((ClientApi) this).c5(contextWrapper,adSize,s,adapterCreator,clientVersion);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, adManager);
                break;
            }
            case 3: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                String s = parcel.readString();
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                AdLoaderBuilder loaderBuilder = ((ClientApi) this).A3(contextWrapper,s,adapterCreator,clientVersion);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, loaderBuilder);
                break;
            }
            case 4: {
                // Codes 4 and 7 consume their binder argument so the parcel is fully read, but
                // always reply with a null binder.
                wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, null);
                break;
            }
            case 5: {
                wrapper.RemoteObject firstWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                wrapper.RemoteObject secondWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                // Both wrapped objects must be FrameLayouts; anything else fails the cast before
                // the delegate is built.
                FrameLayout frameLayout1 = (FrameLayout)wrapper.ObjectWrapping.unwrap(firstWrapper);
                FrameLayout frameLayout2 = (FrameLayout)wrapper.ObjectWrapping.unwrap(secondWrapper);
                FrameLayoutDelegate delegate = new FrameLayoutDelegate(frameLayout1,frameLayout2);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2,delegate);
                break;
            }
            case 6: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                RewardedAdService rewardedService = ((ClientApi) this).C5(contextWrapper,adapterCreator,clientVersion);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, rewardedService);
                break;
            }
            case 7: {
                wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, null);
                break;
            }
            case 8: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                AdOverlay adOverlay = ((ClientApi) this).X3(contextWrapper);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, adOverlay);
                break;
            }
            case 9: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                // Does not go through ClientApi; the unwrapped context and version select a
                // component whose settings manager provider supplies the result.
                SettingsManager settingsManager = AdComponents.forContext((Context)wrapper.ObjectWrapping.unwrap(contextWrapper),clientVersion).settingsManager.get();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, settingsManager);
                break;
            }
            case 10: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize = ParcelUtil.readTyped(parcel,AdSizeSpec.CREATOR);
                String s = parcel.readString();
                int clientVersion = parcel.readInt();
                AdManager adManager = ((ClientApi) this).f4(contextWrapper,adSize,s,clientVersion);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2,adManager);
                break;
            }
            case 11: {
                wrapper.RemoteObject viewWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                wrapper.RemoteObject firstMapWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                wrapper.RemoteObject secondMapWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                View view = (View)wrapper.ObjectWrapping.unwrap(viewWrapper);
                // These casts are unchecked, so a map with other value types is not detected here
                // and only fails when a value is used as a View.
                HashMap<String,View> hashmap1 = (HashMap<String,View>)wrapper.ObjectWrapping.unwrap(firstMapWrapper);
                HashMap<String,View> hashmap2 = (HashMap<String,View>)wrapper.ObjectWrapping.unwrap(secondMapWrapper);
                ViewDelegate viewDelegate = new ViewDelegate(view,hashmap1,hashmap2);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2,viewDelegate);
                break;
            }
            case 12: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                String s = parcel.readString();
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                Context context = (Context)wrapper.ObjectWrapping.unwrap(contextWrapper);
                // A new component is created for each transaction from the context, the adapter
                // creator and the client version.
                AdComponent component = AdComponents.forAdapters(context,adapterCreator,clientVersion);
                RewardedComponentBuilder builder = new RewardedComponentBuilder(component);
                // getClass() is called only for its side effect: a null context throws
                // NullPointerException here before the builder is filled.
                context.getClass();
                builder.context = context;
                builder.adUnitId = s;
                // The controller comes from a provider on a new rewarded component built from the
                // builder's context and ad unit id.
                RewardedAdController controller = new RewardedComponent(component,(Context)builder.context, (String)builder.adUnitId).controllerProvider.get();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2,controller);
                break;
            }
            case 13: {
                wrapper.RemoteObject contextWrapper = wrapper.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
                AdSizeSpec adSize = ParcelUtil.readTyped(parcel,AdSizeSpec.CREATOR);
                String s = parcel.readString();
                AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                Context context = (Context)wrapper.ObjectWrapping.unwrap(contextWrapper);
                AdComponent component = AdComponents.forAdapters(context, adapterCreator, clientVersion);
                BannerComponentBuilder builder = new BannerComponentBuilder(component);
                // A null ad unit id throws NullPointerException here, before the builder or the
                // component is touched.
                s.getClass();
                builder.adUnitId = s;
                context.getClass();
                builder.context = context;
                // The ad unit id is checked once more before the banner component is built.
                checks.Requirements.requireSet(String.class, builder.adUnitId);
                BannerAdManager bannerManager = new BannerComponent(component, builder.context, builder.adUnitId).managerProvider.get();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2,bannerManager);
                break;
            }
            default:
                // False reports that this code was not handled; every handled case breaks out to
                // return true.
                return false;
        }
        return true;
    }
    public ClientApiStub() {
        // The descriptor passed to the base stub names the binder interface that these transaction
        // codes belong to.
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

}
