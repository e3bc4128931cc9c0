// Stand-in: the ads SDK's binder interface of a native ad image (INativeAdImage, internal, no served
// package holds it) that ads/NativeAdImage implements and ads/NativeAd hands out.
package ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface NativeAdImageStub extends IInterface {
    ObjectWrapper getDrawable() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
