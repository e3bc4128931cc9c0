/*
 * Turns the raw binder from a service bind into a CustomTabsSession and passes it, with the
 * component name, to the subclass through onServiceReady.
 */
package customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import support.customtabs.ICustomTabsService;

abstract public class CustomTabsServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ICustomTabsService custom_tab = null;
        if (service != null) {
            // A binder in the same process returns its local object; otherwise Proxy wraps the
            // binder for cross-process calls.
            IInterface iface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if ((iface != null) && (iface instanceof ICustomTabsService)) {
                custom_tab = (ICustomTabsService) iface;
            } else {
                custom_tab = new ICustomTabsService.Stub.Proxy(service);
            }
        }
        // A null binder reaches here with custom_tab still null, so the session is built without a
        // service.
        onServiceReady(name, new CustomTabsSession(custom_tab, name));
    }

    abstract public void onServiceReady(ComponentName component, CustomTabsSession session);
}
