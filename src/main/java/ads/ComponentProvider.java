/*
 * Builds one of two aggregate objects from five providers, chosen by kind. The of factory fixes
 * kind 0, whose get() assembles an AdContextBundle from context, channel manager, version info,
 * settings and a network checker. Any other kind yields an AdEventSession from a string, a
 * validator, a context, a relay and an overlay. Every get() asks all five providers again and
 * returns a new object.
 */
package ads;

import android.content.Context;

public final class ComponentProvider implements ValueFactory {
  public final int kind;
  public final ValueProvider first;
  public final ValueProvider second;
  public final ValueProvider third;
  public final ValueProvider fourth;
  public final ValueProvider fifth;

  public ComponentProvider(
      ValueProvider first,
      ValueProvider second,
      ValueProvider third,
      ValueProvider fourth,
      ValueProvider fifth,
      int kind
  ) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  /**
   * The ConfigProvider goes into the third slot, which kind 0 reads back as VersionInfo.
   */
  public static ComponentProvider of(
      ValueProvider contextProvider,
      ValueProvider channelManagerProvider,
      ConfigProvider versionProvider,
      ValueProvider settingsProvider,
      ValueProvider connectionCheckerProvider
  ) {
    return new ComponentProvider(contextProvider, channelManagerProvider, versionProvider, settingsProvider,
        connectionCheckerProvider, 0);
  }

  @Override
  public final Object get() {
    // The casts depend on slot order; a provider placed in the wrong slot makes get() throw
    // ClassCastException.
    switch (kind) {
      case 0:
        {
          Context context_ = (Context) first.get();
          ChannelManager channelManager_ = (ChannelManager) second.get();
          VersionInfo requestBuilder_ = (VersionInfo) third.get();
          AdSettings userProvider_ = (AdSettings) fourth.get();
          NetworkConnectionChecker networkConnectionChecker_ = (NetworkConnectionChecker) fifth.get();
          return new AdContextBundle(
              context_,
              channelManager_,
              requestBuilder_,
              userProvider_,
              networkConnectionChecker_);
        }
      // Every kind except 0 lands here, so kind 1 and kind 7 produce the same kind of object.
      default:
        {
          String adEventCallback = (String) first.get();
          Validator validator = (Validator) second.get();
          Context context = (Context) third.get();
          AdEventRelay statusState = (AdEventRelay) fourth.get();
          Overlay overlay = (Overlay) fifth.get();
          return new AdEventSession(adEventCallback, validator, context, statusState, overlay);
        }
    }
  }
}
