/*
 * Produces one of three values on each get(), picked by kind: a ReportListener bound to the
 * background executor, a ChatParams callback bound to a supplied executor, or the AdSettings of an
 * AdSettingsHolder.
 */
package ads;

import java.util.concurrent.Executor;

import androidx.compose.ui.platform.y_2;

import async.ChatParams;
import util.CoreModule;

/** Factory whose produced value is chosen by {@code kind}. */
public final class DependencyProvider2 implements ValueFactory {
  public final int kind;
  public final Object module;
  public final ValueProvider dependency;

  public DependencyProvider2(Object module, ValueProvider dependency, int kind) {
    this.kind = kind;
    this.module = module;
    this.dependency = dependency;
  }

  /**
   * Kind 2 takes the default branch, which never reads the view held in module.
   */
  public static DependencyProvider2 of(y_2 view, ValueProvider dependency) {
    return new DependencyProvider2(view, dependency, 2);
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          ReportListener listener = (ReportListener) dependency.get();
          // Kind 0 reads only the dependency; module is ignored.
          return new ExecutorBinding<>(listener, ExecutorPool.background);
        }
      case 1:
        {
          ChatParams params = (ChatParams) module;
          Executor exec = (Executor) dependency.get();
          ClientCallback callback = (ClientCallback) params.callback;
          return new ExecutorBinding<>(new CallbackAdapter(callback), exec);
        }
      default:
        {
          AdSettings settings = ((AdSettingsHolder) dependency.get()).settings;
          // The holder's settings pass through CoreModule.requireNonNull before being returned.
          CoreModule.requireNonNull(settings);
          return settings;
        }
    }
  }
}
