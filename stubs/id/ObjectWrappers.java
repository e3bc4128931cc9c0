// Stand-in: the ads SDK's reader of an object wrapper from a binder reply (internal): the strong binder
// in the reply, as an IObjectWrapper (play-services-basement), which the reply is recycled after.
package id;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import dynamic.ObjectWrapper;

public final class ObjectWrappers {
    public static ObjectWrapper asWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        return wrapper instanceof ObjectWrapper ? (ObjectWrapper) wrapper : new Remote(binder);
    }

    static final class Remote implements ObjectWrapper {
        final IBinder binder;

        Remote(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
