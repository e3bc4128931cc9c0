// Stand-in: the ads SDK's base of a binder proxy (internal, no served package holds it by name) that
// ads/NativeTemplateAdProxy extends: a call parcel under the interface descriptor, sent to the remote
// binder, whose reply comes back (a failed call gives an empty reply).
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            reply = Parcel.obtain();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
