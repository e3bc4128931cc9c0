package app.auth.defaultimage;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.core.a1_2;

import app.media.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.app.clivi.ui.auth.defaultimage.DefaultImageFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Base fragment that provides a Hilt component and injects DefaultImageFragment on attach.
 */
public abstract class HiltFragment<B extends a4.a_2> extends BaseFragment<B>
    implements kn.b_2 {
  // Component manager, created lazily on first use.
  public volatile f_2 componentManager;
  /**
   * Guards the one-time creation of componentManager in K0().
   */
  public final Object lock = new Object();
  /**
   * Ensures injection runs once even though both attach callbacks try it.
   */
  public boolean injected = false;

  @Override
  public final Object K0() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.K0();
  }

  public ContextWrapper contextWrapper;

  @Override
  public final Context R1() {
    // Returns null before attach; once a wrapper exists it is reused even if the base context is
    // gone.
    if (super.R1() == null && contextWrapper == null) {
      return null;
    }

    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
    }
    return contextWrapper;
  }

  @Override
  public final d1_2.b_2 X0() {
    return in.a_2
        .b(this, super.X0());
  }

  @Override
  public final void f2(Activity activity) {
    // Marks the callback as handled; the check below rejects a later attach to a different
    // activity.
    e0 = true;
    ContextWrapper wrapper = contextWrapper;
    a1_2.j(
        wrapper == null || f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
    }
    if (!injected) {
      injected = true;
      ((FragmentInjector) this.K0())
          .injectDefaultImage((DefaultImageFragment) this);
    }
  }

  @Override
  public final void g2(Context context) {
    super.g2(context);
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.R1(), this);
    }
    if (!injected) {
      injected = true;
      ((FragmentInjector) this.K0())
          .injectDefaultImage((DefaultImageFragment) this);
    }
  }

  @Override
  public final LayoutInflater n2(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.n2(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
