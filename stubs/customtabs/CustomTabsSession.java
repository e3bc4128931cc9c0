// Stand-in: the custom-tabs session of the browser SDK code in customtabs/ (the served
// androidx.browser CustomTabsSession has no public constructor); it holds the service binder and
// the component that customtabs/CustomTabsServiceConnection hands on.
package customtabs;

import android.content.ComponentName;

import support.customtabs.ICustomTabsService;

public final class CustomTabsSession {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsSession(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
