/*
 * Component interface that injects members into a StaticInfoFragment.
 */
package app.cms.staticinfo;

import com.app.clivi.ui.auth.cms.StaticInfoFragment;

public interface StaticInfoInjector {

    void inject(StaticInfoFragment fragment);

}
