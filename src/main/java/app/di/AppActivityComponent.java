/*
 * Declares the activity-level injection contract as a set of abstract methods and final adapters.
 * The abstract methods are the view-model factory source, the fragment component builder and one
 * inject method per activity, and a concrete subclass supplies all of them. The final methods only
 * rename and forward, so every call ends in one of the subclass's implementations. To change how
 * an activity is injected, change the matching injectXxx implementation in the subclass; the
 * adapters here need no edits.
 */
package app.di;

import app.chat.header.ChannelActivityInjector;
import app.chat.header.ChatActivityInjector;
import app.feed.HomeActivityInjector;
import app.onboarding2.OnboardingComponent;
import com.app.clivi.ui.chat.ChannelActivity;
import com.app.clivi.ui.chat.ChatActivity;
import com.app.clivi.ui.home.HomeActivity;
import com.app.clivi.ui.onboarding.splash.OnboardingActivity;
import com.app.clivi.ui.welcome.WelcomeActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import welcome.WelcomeActivityInjector;

/**
 * The Hilt component of the activities (what Hilt's processor generates as an abstract class):
 * the hilt-android runtime reaches it through the entry points it implements, and the screens' 
 * generated bases inject through their injector interfaces, which call the inject methods of
 * {@link AppComponentImpl}.
 */
public abstract class AppActivityComponent implements
    ActivityComponent,
    GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ChannelActivityInjector,
    ChatActivityInjector,
    HomeActivityInjector,
    OnboardingComponent,
    WelcomeActivityInjector {
  /**
   * Supplied by the concrete subclass. getHiltInternalFactoryFactory returns exactly this value,
   * so the subclass alone decides whether each call builds a new factory or hands out a shared
   * one.
   */
  public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactories();

  /**
   * Abstract source of the builder that fragments use to get their own component.
   * fragmentComponentBuilder returns whatever this returns, including null, with no checks.
   */
  public abstract FragmentComponentBuilder fragmentCBuilder();

  /**
   * Final, so a subclass cannot make the entry-point method and viewModelFactories return
   * different objects.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelFactories();
  }

  /**
   * Same final forwarding pattern for the fragment builder entry point. Only fragmentCBuilder
   * needs an implementation.
   */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return fragmentCBuilder();
  }

  /**
   * Per-activity inject methods are public and abstract. This class checks neither null nor
   * repeated injection, so both cases behave as the subclass's implementation does.
   */
  public abstract void injectOnboardingActivity(OnboardingActivity instance);

  public abstract void injectWelcomeActivity(WelcomeActivity instance);

  public abstract void injectChatActivity(ChatActivity instance);

  public abstract void injectChannelActivity(ChannelActivity instance);

  public abstract void injectHomeActivity(HomeActivity instance);

  /**
   * OnboardingActivity is the only activity with an inject overload in this class; the other four
   * are reached only by their injectXxx names here.
   */
  public final void inject(OnboardingActivity instance) {
    injectOnboardingActivity(instance);
  }

}
