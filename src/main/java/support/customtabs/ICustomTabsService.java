/*
 * Declares a Binder interface with three boolean calls and a client-side Proxy that sends each
 * call to a remote IBinder. Each Proxy method writes the interface token and its arguments into a
 * fresh Parcel, sends it with a fixed transaction code, rethrows any exception carried in the
 * reply, and reads one int as the result. Both parcels are recycled in finally blocks, and a
 * RemoteException leaves through sneakyThrow without being declared.
 */
package support.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {

    boolean mayLaunchUrl(ICustomTabsCallback customTabsCallbackStub, Uri uri);

    boolean newSession(ICustomTabsCallback.Stub customTabsCallback);

    boolean warmup();

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int DEFAULT_CODE = 0x00000000;

        public Stub() {
            super();
        }

        public static final class Proxy implements ICustomTabsService {
            /**
             * The binder that receives every transaction; asBinder returns it.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                super();
                remote = iBinder;
            }

            @Override
            public final boolean mayLaunchUrl(ICustomTabsCallback customTabsCallbackStub, Uri url) {
                try {
                    Parcel src = Parcel.obtain();
                    Parcel dst = Parcel.obtain();
                    boolean success;
                    try {
                        // The receiving side checks this token before reading anything else, so it
                        // must be written first.
                        src.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        IBinder subscriber = null;

                        // A null callback is sent as a null binder. A non-null callback that is
                        // not an ICustomTabsCallback.Stub makes the cast throw ClassCastException.
                        if (customTabsCallbackStub != null) {
                            subscriber = (ICustomTabsCallback.Stub) customTabsCallbackStub;
                        }

                        src.writeStrongBinder(subscriber);

                        {
                            // The 1 marks that a Uri follows. A null url makes writeToParcel throw
                            // NullPointerException.
                            src.writeInt(1);
                            url.writeToParcel(src, 0x00000000);
                        };
                        {
                            src.writeInt(0);
                        };
                        {
                            // Parcel writes a null list as length -1.
                            src.writeTypedList(null);
                        };

                        // Code 4 selects this call on the receiving side, which reads the
                        // arguments in the order written above, so that order must not change.
                        remote.transact(4, src, dst, 0x00000000);
                        // If the remote side reported an exception, it is rethrown here before the
                        // result is read.
                        dst.readException();

                        // Any nonzero reply int means true.
                        success = dst.readInt() != 0x00000000;
                        return success;

                    } finally {
                        // Runs on both success and exception, so neither parcel leaks; dst is
                        // released before src.
                        dst.recycle();
                        src.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final boolean newSession(ICustomTabsCallback.Stub customTabsCallback) {
                try {
                    Parcel src = Parcel.obtain();
                    Parcel dst = Parcel.obtain();
                    try {
                        src.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        src.writeStrongBinder(customTabsCallback);
                        // Code 3 selects newSession; a null callback is sent as a null binder.
                        remote.transact(3, src, dst, 0x00000000);
                        dst.readException();

                        return dst.readInt() != 0x00000000;
                    } finally {
                        dst.recycle();
                        src.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean warmup() {
                try {
                    boolean success;
                    Parcel src = Parcel.obtain();
                    Parcel dst = Parcel.obtain();
                    try {
                        src.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        // A zero long is the only argument sent with code 2.
                        src.writeLong(0x0000000000000000L);
                        remote.transact(2, src, dst, 0x00000000);
                        dst.readException();
                        success = dst.readInt() != 0x00000000;
                        return success;
                    } finally {
                        dst.recycle();
                        src.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original exception is thrown unchanged. The
                // RuntimeException return type only lets callers write throw sneakyThrow(e), and
                // the method never actually returns.
                throw (T) thrown;
            }
        }

    }

}
