/*
 * Declares the fragment-level injection contract. It has one public abstract injectXxx method per
 * screen, fragment or dialog, which a concrete subclass implements. Final adapters expose many of
 * those methods under other names, such as inject, injectFragment, injectInto and
 * onStoreFragmentAttached. Control always runs from adapter to abstract method to subclass, and
 * the adapters add no logic, so null or repeated calls behave as the subclass decides. To add a
 * screen, declare an abstract method here and implement it in the subclass; if a differently named
 * entry is wanted, also add a final adapter.
 */
package app.di;

import app.addpost.AddPostInjector;
import app.addpost.SharePostInjector;
import app.auth.MissingInfoInjector;
import app.blog.BlogDetailInjector;
import app.blog.BlogListInjector;
import app.chat.header.ChannelListFragmentInjector;
import app.cms.staticinfo.StaticInfoInjector;
import app.comments.CommentsFragmentInjector;
import app.createinstant.CreateInstantInjector;
import app.di.welcome.WelcomeFragmentInjector;
import app.dialog.AddFolderComponent;
import app.dialog.EmojiComponent;
import app.dialog.GamePostFilterDialog;
import app.dialog.GamePostFilterInjector;
import app.dialog.PromoteBottomSheet;
import app.dialog.SuperCommentDialog;
import app.dialog.SuperCommentInjector;
import app.dialog.VoiceChatDialog;
import app.dialog.VoiceChatInjector;
import app.emoji.EmojiDetailFragmentInjector;
import app.emoji.EmojiListFragmentInjector;
import app.emoji.EmojiStoreFragmentInjector;
import app.explore.AllHashtagInjector;
import app.explore.ExploreInjector;
import app.explore.SearchExploreInjector;
import app.explore.tabs.BindingFragmentInjector;
import app.explore.tabs.GameTabFragment;
import app.explore.tabs.SearchInstantsFragment;
import app.explore.tabs.SearchPostsFragment;
import app.explore.tabs.TabPeopleListComponent;
import app.explore.tabs.ViewModelFragmentInjector;
import app.faq.FaqsFragmentInjector;
import app.faq.PrivacySecurityFragmentInjector;
import app.faq.ReportProblemFragmentInjector;
import app.feed.HomeFragmentInjector;
import app.feed.detail.FeedDetailsInjector;
import app.forum.ForumDetailsInjector;
import app.game.detail.GameDetailInjector;
import app.game.detail.GamePostListInjector;
import app.game.nav.GameForumListFragment;
import app.game.nav.GameLivesInjector;
import app.game.nav.GameRecruitmentFragment;
import app.game.nav.GameTabPostFragment;
import app.game.nav.GameTeamsFragment;
import app.game.nav.ListenerInjector;
import app.game.nav.ScreenInjector;
import app.game.nav.TabInjector;
import app.game.nav.ViewFragmentInjector;
import app.game.topicdetails.TopicDetailsInjector;
import app.home.support.PremiumSupportInjector;
import app.home.support.SubscribeInjector;
import app.injection.AddGGCoinsInjector;
import app.injection.TeamBioEditInjector;
import app.injection.TeamBioInjector;
import app.injection.TeamDetailsInjector;
import app.injection.TeamMembersInjector;
import app.media2.AddTopicInjector;
import app.news.AddNewsInjector;
import app.news.NewsDetailsInjector;
import app.news.NewsInjector;
import app.notification.AllNotificationListFragment;
import app.notification.AllNotificationListInjector;
import app.notification.NotificationListInjector;
import app.notification.TeamNotificationListFragment;
import app.onboarding.CompleteProfileInjector;
import app.onboarding.PeopleFollowListFragment;
import app.onboarding.ProfileFragmentInjector;
import app.onboarding.SyncGamesFragment;
import app.onboarding.ThreadFragmentInjector;
import app.onboarding2.SplashComponent;
import app.profile.detailtabs.AboutFragmentInjector;
import app.profile.detailtabs.ChannelFragmentInjector;
import app.profile.detailtabs.EditAboutFragmentInjector;
import app.profile.detailtabs.EditNetworksFragmentInjector;
import app.profile.detailtabs.FeedFilterInjector;
import app.profile.detailtabs.NetworksFragmentInjector;
import app.profile.detailtabs.TabProfileInstantFragment;
import app.profile.detailtabs.TabProfilePostFragment;
import app.profile.recruitment.AddEditRecruitmentProfileInjector;
import app.profile.recruitment.RecruitmentProfileInjector;
import app.profile.transactions.PaymentsInjector;
import app.ralnoza.GGCoinStoreCallback;
import app.ralnoza.TrendingPlanListCallback;
import app.team.ETeamsFragment;
import app.teams.ETeamDetailsFragmentInjector;
import app.teams.createteam.AddTeamMembersInjector;
import app.teams.createteam.CreateETeamInjector;
import app.thread.actions.ThreadDetailsInjector;
import app.tournament.callbacks.PayNParticipateComponent;
import app.tournament.callbacks.PlayerTeamListComponent;
import app.tournament.callbacks.SearchTournamentComponent;
import app.tournament.callbacks.ViewLobbyComponent;
import app.trophies.TrophiesInjector;
import app.ui.callbacks.SignInFragmentInjector;
import app.ui.inject.AddGamesInjector;
import app.ui.inject.FolderDetailsEditInjector;
import app.ui.inject.FolderDetailsListInjector;
import app.ui.inject.MyProfileInjector;
import app.ui.injection.GameListFragmentInjector;
import app.ui.injection.HashtagInstantListFragmentInjector;
import app.ui.myteams.MyTeamsFragment;
import app.ui.report.ReportPostInjector;
import app.verifyemail.VerifyEmailInjector;
import app.walkthrough.WalkthroughInjector;
import base.ForgotPasswordInjector;
import com.app.clivi.ui.auth.cms.StaticInfoFragment;
import com.app.clivi.ui.auth.defaultimage.DefaultImageFragment;
import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.app.clivi.ui.auth.missinginfo.MissingInfoFragment;
import com.app.clivi.ui.auth.resetpassword.ResetPasswordFragment;
import com.app.clivi.ui.auth.signin.SignInFragment;
import com.app.clivi.ui.auth.signup.SignUpFragment;
import com.app.clivi.ui.auth.verifyemail.VerifyEmailFragment;
import com.app.clivi.ui.auth.welcome.WelcomeFragment;
import com.app.clivi.ui.chat.ChannelListFragment;
import com.app.clivi.ui.dialog.AddFolderDialog;
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;
import com.app.clivi.ui.explore.AllHashtagFragment;
import com.app.clivi.ui.explore.ExploreFragment;
import com.app.clivi.ui.explore.SearchExploreFragment;
import com.app.clivi.ui.explore.searchexploretabs.TabPeopleListFragment;
import com.app.clivi.ui.game.GameListFragment;
import com.app.clivi.ui.game.HashtagInstantListFragment;
import com.app.clivi.ui.game.addtopic.AddTopicFragment;
import com.app.clivi.ui.game.forumdetails.ForumDetailsFragment;
import com.app.clivi.ui.game.gamedetails.GameDetailFragment;
import com.app.clivi.ui.game.gamedetails.GamePostListFragment;
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLivesFragment;
import com.app.clivi.ui.game.topicdetails.TopicDetailsFragment;
import com.app.clivi.ui.home.HomeFragment;
import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.home.addpost.SharePostFragment;
import com.app.clivi.ui.home.comments.CommentsFragment;
import com.app.clivi.ui.home.createinstant.CreateInstantFragment;
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;
import com.app.clivi.ui.home.emojistore.EmojiListFragment;
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment;
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment;
import com.app.clivi.ui.home.notification.NotificationListFragment;
import com.app.clivi.ui.home.report.ReportPostFragment;
import com.app.clivi.ui.home.support.PremiumSupportFragment;
import com.app.clivi.ui.home.support.SubscribeFragment;
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment;
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment;
import com.app.clivi.ui.onboarding.splash.SplashFragment;
import com.app.clivi.ui.onboarding.walkthrough.WalkthroughFragment;
import com.app.clivi.ui.profile.AddGamesFragment;
import com.app.clivi.ui.profile.FolderDetailsEditFragment;
import com.app.clivi.ui.profile.FolderDetailsListFragment;
import com.app.clivi.ui.profile.MyProfileFragment;
import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment;
import com.app.clivi.ui.profile.profiledetailtabs.EditAboutFragment;
import com.app.clivi.ui.profile.profiledetailtabs.EditNetworksFragment;
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment;
import com.app.clivi.ui.profile.settings.SettingsFragment;
import com.app.clivi.ui.profile.settings.blog.BlogDetailFragment;
import com.app.clivi.ui.profile.settings.blog.BlogListFragment;
import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment;
import com.app.clivi.ui.profile.settings.helpcenter.PrivacySecurityFragment;
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment;
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment;
import com.app.clivi.ui.profile.settings.myaccount.MyAccountFragment;
import com.app.clivi.ui.profile.settings.payments.PaymentsFragment;
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;
import com.app.clivi.ui.profile.settings.recruitmentprofile.RecruitmentProfileFragment;
import com.app.clivi.ui.profile.settings.shareandearn.ShareAndEarnFragment;
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment;
import com.app.clivi.ui.teams.TeamsFragment;
import com.app.clivi.ui.teams.createteam.AddTeamMembersFragment;
import com.app.clivi.ui.teams.createteam.CreateETeamFragment;
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;
import com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesFragment;
import com.app.clivi.ui.teams.eteams.OtherTeamsFragment;
import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment;
import com.app.clivi.ui.teams.teamdetails.TeamBioEditFragment;
import com.app.clivi.ui.teams.teamdetails.TeamBioFragment;
import com.app.clivi.ui.teams.teamdetails.TeamDetailsFragment;
import com.app.clivi.ui.teams.teamdetails.TeamMembersFragment;
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment;
import com.app.clivi.ui.teams.teamdetails.news.AddNewsFragment;
import com.app.clivi.ui.teams.teamdetails.news.NewsDetailsFragment;
import com.app.clivi.ui.teams.teamdetails.news.NewsFragment;
import com.app.clivi.ui.teams.teamdetails.partners.AddPartnerFragment;
import com.app.clivi.ui.teams.teamdetails.partners.PartnersFragment;
import com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsFragment;
import com.app.clivi.ui.tournament.PayNParticipateFragment;
import com.app.clivi.ui.tournament.PlayerTeamListFragment;
import com.app.clivi.ui.tournament.SearchTournamentFragment;
import com.app.clivi.ui.tournament.ViewLobbyFragment;
import com.app.clivi.ui.tournament.details.TournamentDetailsFragment;
import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment;
import com.app.clivi.ui.tournament.list.AllTournamentListFragment;
import com.app.clivi.ui.tournament.list.TournamentListFragment;
import com.app.clivi.ui.tournament.result.TournamentResultFragment;
import com.app.clivi.ui.tournament.result.ReportTournamentResult;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import partners.inject.AddPartnerInjector;
import partners.inject.PartnersFragmentInjector;
import profile.myaccount.callbacks.EditProfileInjector;
import profile.myaccount.callbacks.MyAccountInjector;
import resetpassword.ResetPasswordInjector;
import settings.SettingsFragmentInjector;
import tournament.bracket.BracketFragment;
import tournament.details.async.TournamentDetailsInjector;
import tournament.details.async.TournamentMyTeamsInjector;

/**
 * The Hilt component of the fragments (what Hilt's processor generates as an abstract class):
 * the hilt-android runtime reaches it through the entry points it implements, and the screens' 
 * generated bases inject through their injector interfaces, which call the inject methods of
 * {@link AppComponentImpl}.
 */
public abstract class AppFragmentComponent implements
    FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    AddPostInjector,
    SharePostInjector,
    MissingInfoInjector,
    app.auth.defaultimage.FragmentInjector,
    BlogDetailInjector,
    BlogListInjector,
    ChannelListFragmentInjector,
    StaticInfoInjector,
    CommentsFragmentInjector,
    CreateInstantInjector,
    WelcomeFragmentInjector,
    AddFolderComponent,
    app.dialog.FragmentInjector,
    EmojiComponent,
    GamePostFilterInjector,
    SuperCommentInjector,
    VoiceChatInjector,
    EmojiDetailFragmentInjector,
    EmojiListFragmentInjector,
    EmojiStoreFragmentInjector,
    AllHashtagInjector,
    ExploreInjector,
    SearchExploreInjector,
    BindingFragmentInjector,
    app.explore.tabs.FragmentInjector,
    TabPeopleListComponent,
    ViewModelFragmentInjector,
    FaqsFragmentInjector,
    PrivacySecurityFragmentInjector,
    ReportProblemFragmentInjector,
    HomeFragmentInjector,
    FeedDetailsInjector,
    ForumDetailsInjector,
    GameDetailInjector,
    GamePostListInjector,
    GameLivesInjector,
    ListenerInjector,
    ScreenInjector,
    TabInjector,
    ViewFragmentInjector,
    TopicDetailsInjector,
    PremiumSupportInjector,
    SubscribeInjector,
    AddGGCoinsInjector,
    TeamBioEditInjector,
    TeamBioInjector,
    TeamDetailsInjector,
    TeamMembersInjector,
    AddTopicInjector,
    AddNewsInjector,
    NewsDetailsInjector,
    NewsInjector,
    AllNotificationListInjector,
    NotificationListInjector,
    CompleteProfileInjector,
    ProfileFragmentInjector,
    ThreadFragmentInjector,
    SplashComponent,
    AboutFragmentInjector,
    ChannelFragmentInjector,
    EditAboutFragmentInjector,
    EditNetworksFragmentInjector,
    FeedFilterInjector,
    NetworksFragmentInjector,
    AddEditRecruitmentProfileInjector,
    RecruitmentProfileInjector,
    PaymentsInjector,
    GGCoinStoreCallback,
    TrendingPlanListCallback,
    ETeamDetailsFragmentInjector,
    AddTeamMembersInjector,
    CreateETeamInjector,
    ThreadDetailsInjector,
    PayNParticipateComponent,
    PlayerTeamListComponent,
    SearchTournamentComponent,
    ViewLobbyComponent,
    TrophiesInjector,
    SignInFragmentInjector,
    AddGamesInjector,
    FolderDetailsEditInjector,
    FolderDetailsListInjector,
    MyProfileInjector,
    GameListFragmentInjector,
    HashtagInstantListFragmentInjector,
    ReportPostInjector,
    VerifyEmailInjector,
    WalkthroughInjector,
    ForgotPasswordInjector,
    AddPartnerInjector,
    PartnersFragmentInjector,
    EditProfileInjector,
    MyAccountInjector,
    ResetPasswordInjector,
    app.signup.SignUpInjector,
    SettingsFragmentInjector,
    streaming.StreamingFragmentInjector,
    referral.ShareAndEarnFragmentInjector,
    TournamentDetailsInjector,
    TournamentMyTeamsInjector {
  // Abstract source of the fragment view-model factory. The subclass decides whether each call
  // builds a factory or reuses one.
  public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactories();

  // Final bridge from the entry-point method name to viewModelFactories, so a subclass cannot make
  // them diverge.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelFactories();
  }

  // The per-screen inject methods follow. Each takes the exact screen type and is public, so
  // callers may use it directly or through a final adapter below. This one is also reached as
  // injectFragment(AddNewsFragment).
  public abstract void injectAddNewsFragment(AddNewsFragment instance);

  public abstract void injectNewsDetailsFragment(NewsDetailsFragment instance);

  // ReportTournamentResult has no adapter in this class, so within this class it is injected only
  // under this name.
  public abstract void injectReportTournamentResult(ReportTournamentResult instance);

  // ShareAndEarnFragment also has no adapter here. Renaming this method affects its callers
  // directly.
  public abstract void injectShareAndEarnFragment(ShareAndEarnFragment instance);

  // Also reached through inject(PromoteBottomSheet), which forwards here unchanged.
  public abstract void injectPromoteBottomSheet(PromoteBottomSheet instance);

  public abstract void injectPrivacySecurityFragment(PrivacySecurityFragment instance);

  // Also reached as inject(AddPostFragment).
  public abstract void injectAddPostFragment(AddPostFragment instance);

  // Also reached as injectFragment(PeopleFollowListFragment), one of ten injectFragment overloads
  // below.
  public abstract void injectPeopleFollowListFragment(PeopleFollowListFragment instance);

  public abstract void injectTeamMembersFragment(TeamMembersFragment instance);

  // FolderDetailsEditFragment has no adapter here; callers use this name.
  public abstract void injectFolderDetailsEditFragment(FolderDetailsEditFragment instance);

  public abstract void injectSearchTournamentFragment(SearchTournamentFragment instance);

  // EditAboutFragment has no adapter here; callers use this name.
  public abstract void injectEditAboutFragment(EditAboutFragment instance);

  public abstract void injectCreateInstantFragment(CreateInstantFragment instance);

  // Reached through onStoreFragmentAttached, whose body only forwards here.
  public abstract void injectGGCoinStoreFragment(GGCoinStoreFragment instance);

  public abstract void injectEmojiListFragment(EmojiListFragment instance);

  // GameTabFragment goes through injectFragment, while the other game-nav screens go through
  // inject overloads.
  public abstract void injectGameTabFragment(GameTabFragment instance);

  public abstract void injectStaticInfoFragment(StaticInfoFragment instance);

  public abstract void injectTabProfileInstantFragment(TabProfileInstantFragment instance);

  // SettingsFragment has no adapter in this class.
  public abstract void injectSettingsFragment(SettingsFragment instance);

  public abstract void injectThreadDetailsFragment(ThreadDetailsFragment instance);

  // GamePostFilterDialog has no adapter in this class.
  public abstract void injectGamePostFilterDialog(GamePostFilterDialog instance);

  public abstract void injectFAQsFragment(FAQsFragment instance);

  // Reached through injectBindingFragment, whose name does not mention SearchInstantsFragment. If
  // this parameter type changes, update both methods together.
  public abstract void injectSearchInstantsFragment(SearchInstantsFragment instance);

  public abstract void injectExploreFragment(ExploreFragment instance);

  public abstract void injectTopicDetailsFragment(TopicDetailsFragment instance);

  // TournamentListFragment has no adapter, while AllTournamentListFragment at its own method has
  // none either. Each list type has a separate abstract method.
  public abstract void injectTournamentListFragment(TournamentListFragment instance);

  public abstract void injectBlogListFragment(BlogListFragment instance);

  public abstract void injectPartnersFragment(PartnersFragment instance);

  public abstract void injectForgotPasswordFragment(ForgotPasswordFragment instance);

  public abstract void injectOtherTeamsFragment(OtherTeamsFragment instance);

  public abstract void injectEditProfileFragment(EditProfileFragment instance);

  // Also reached as inject(SplashFragment).
  public abstract void injectSplashFragment(SplashFragment instance);

  public abstract void injectGamePostListFragment(GamePostListFragment instance);

  public abstract void injectForumDetailsFragment(ForumDetailsFragment instance);

  // TeamsFragment has no adapter. It is a separate type from OtherTeamsFragment, ETeamsFragment
  // and MyTeamsFragment, each of which has its own abstract method.
  public abstract void injectTeamsFragment(TeamsFragment instance);

  public abstract void injectAddFolderDialog(AddFolderDialog instance);

  public abstract void injectSubscribeFragment(SubscribeFragment instance);

  // BracketFragment has no adapter in this class.
  public abstract void injectBracketFragment(BracketFragment instance);

  public abstract void injectWalkthroughFragment(WalkthroughFragment instance);

  public abstract void injectHomeFragment(HomeFragment instance);

  public abstract void injectRecruitmentProfileFragment(RecruitmentProfileFragment instance);

  public abstract void injectAllHashtagFragment(AllHashtagFragment instance);

  // ETeamsFragment has no adapter here.
  public abstract void injectETeamsFragment(ETeamsFragment instance);

  public abstract void injectGameRecruitmentFragment(GameRecruitmentFragment instance);

  // AllNotificationListFragment has no adapter here, and neither does NotificationListFragment or
  // TeamNotificationListFragment.
  public abstract void injectAllNotificationListFragment(AllNotificationListFragment instance);

  public abstract void injectCreateETeamFragment(CreateETeamFragment instance);

  public abstract void injectHashtagInstantListFragment(HashtagInstantListFragment instance);

  public abstract void injectEmojiStoreFragment(EmojiStoreFragment instance);

  public abstract void injectTrophiesFragment(TrophiesFragment instance);

  // TeamHighlightsFragment has no adapter in this class.
  public abstract void injectTeamHighlightsFragment(TeamHighlightsFragment instance);

  public abstract void injectReportPostFragment(ReportPostFragment instance);

  public abstract void injectStreamingFragment(StreamingFragment instance);

  public abstract void injectPlayerTeamListFragment(PlayerTeamListFragment instance);

  public abstract void injectMyProfileFragment(MyProfileFragment instance);

  public abstract void injectTournamentDetailsFragment(TournamentDetailsFragment instance);

  public abstract void injectTeamRequestsFragment(TeamRequestsFragment instance);

  public abstract void injectBlogDetailFragment(BlogDetailFragment instance);

  public abstract void injectFolderDetailsListFragment(FolderDetailsListFragment instance);

  // Also reached as inject(VoiceChatDialog). Dialogs share the inject overload set with fragments.
  public abstract void injectVoiceChatDialog(VoiceChatDialog instance);

  public abstract void injectAddTopicFragment(AddTopicFragment instance);

  public abstract void injectNotificationListFragment(NotificationListFragment instance);

  public abstract void injectAddPartnerFragment(AddPartnerFragment instance);

  public abstract void injectAddTeamMembersFragment(AddTeamMembersFragment instance);

  public abstract void injectGameTeamsFragment(GameTeamsFragment instance);

  // Reached through onTrendingFragmentAttached, which only forwards here.
  public abstract void injectTrendingPlanListFragment(TrendingPlanListFragment instance);

  public abstract void injectTeamNotificationListFragment(TeamNotificationListFragment instance);

  public abstract void injectWelcomeFragment(WelcomeFragment instance);

  public abstract void injectAddGGCoinsFragment(AddGGCoinsFragment instance);

  public abstract void injectAddEditRecruitmentProfileFragment(AddEditRecruitmentProfileFragment instance);

  // Also reached as inject(SignUpFragment), the first adapter below.
  public abstract void injectSignUpFragment(SignUpFragment instance);

  public abstract void injectNewsFragment(NewsFragment instance);

  public abstract void injectVerifyEmailFragment(VerifyEmailFragment instance);

  public abstract void injectSearchExploreFragment(SearchExploreFragment instance);

  public abstract void injectCompleteProfileFragment(CompleteProfileFragment instance);

  public abstract void injectGameTabPostFragment(GameTabPostFragment instance);

  public abstract void injectTournamentMyTeamsFragment(TournamentMyTeamsFragment instance);

  public abstract void injectGameDetailFragment(GameDetailFragment instance);

  // ChannelListFragment has no adapter in this class.
  public abstract void injectChannelListFragment(ChannelListFragment instance);

  public abstract void injectTabProfilePostFragment(TabProfilePostFragment instance);

  public abstract void injectAllTournamentListFragment(AllTournamentListFragment instance);

  public abstract void injectTournamentResultFragment(TournamentResultFragment instance);

  // Reached through injectDefaultImage, whose name drops the Fragment suffix.
  public abstract void injectDefaultImageFragment(DefaultImageFragment instance);

  public abstract void injectEmojiDetailFragment(EmojiDetailFragment instance);

  public abstract void injectPaymentsFragment(PaymentsFragment instance);

  // Reached through injectComments.
  public abstract void injectCommentsFragment(CommentsFragment instance);

  public abstract void injectSuperCommentDialog(SuperCommentDialog instance);

  public abstract void injectAboutFragment(AboutFragment instance);

  public abstract void injectFeedDetailsFragment(FeedDetailsFragment instance);

  public abstract void injectMissingInfoFragment(MissingInfoFragment instance);

  public abstract void injectMyAccountFragment(MyAccountFragment instance);

  public abstract void injectGameLivesFragment(GameLivesFragment instance);

  public abstract void injectTeamBioFragment(TeamBioFragment instance);

  public abstract void injectTabPeopleListFragment(TabPeopleListFragment instance);

  public abstract void injectNetworksFragment(NetworksFragment instance);

  public abstract void injectPremiumSupportFragment(PremiumSupportFragment instance);

  // Reached through injectInto. That is the only adapter with this name, so it is not overloaded
  // here.
  public abstract void injectSignInFragment(SignInFragment instance);

  public abstract void injectPayNParticipateFragment(PayNParticipateFragment instance);

  public abstract void injectEmojiBottomSheetDialog(EmojiBottomSheetDialog instance);

  // Reached through injectViewModelFragment, whose name does not mention SearchPostsFragment.
  public abstract void injectSearchPostsFragment(SearchPostsFragment instance);

  public abstract void injectEditNetworksFragment(EditNetworksFragment instance);

  public abstract void injectGameListFragment(GameListFragment instance);

  // TeamDetailsFragment is a different type from ETeamDetailsFragment. This one is reached by
  // inject(TeamDetailsFragment), the other by injectTeamDetails, so the names are easy to cross.
  public abstract void injectTeamDetailsFragment(TeamDetailsFragment instance);

  public abstract void injectTeamBioEditFragment(TeamBioEditFragment instance);

  public abstract void injectResetPasswordFragment(ResetPasswordFragment instance);

  public abstract void injectReportProblemFragment(ReportProblemFragment instance);

  public abstract void injectMyTeamsFragment(MyTeamsFragment instance);

  public abstract void injectViewLobbyFragment(ViewLobbyFragment instance);

  // Reached through injectTeamDetails, whose name matches TeamDetailsFragment rather than this
  // parameter type.
  public abstract void injectETeamDetailsFragment(ETeamDetailsFragment instance);

  public abstract void injectGameForumListFragment(GameForumListFragment instance);

  public abstract void injectSyncGamesFragment(SyncGamesFragment instance);

  public abstract void injectSharePostFragment(SharePostFragment instance);

  // AddGamesFragment has no adapter in this class.
  public abstract void injectAddGamesFragment(AddGamesFragment instance);

  // The final adapters start here. Each forwards its argument to exactly one abstract method and
  // returns nothing, and because they are final a subclass cannot give an adapter behaviour
  // different from its target. The inject overloads are chosen at compile time from the argument's
  // declared type. A caller holding only a supertype reference must cast before any overload
  // applies.
  public final void inject(SignUpFragment instance) {
    injectSignUpFragment(instance);
  }

  // AddGGCoinsFragment maps to injectAddGGCoinsFragment, one to one like the other inject
  // overloads.
  public final void inject(AddGGCoinsFragment instance) {
    injectAddGGCoinsFragment(instance);
  }

  public final void inject(AddPostFragment instance) {
    injectAddPostFragment(instance);
  }

  public final void inject(AddTopicFragment instance) {
    injectAddTopicFragment(instance);
  }

  public final void inject(AllHashtagFragment instance) {
    injectAllHashtagFragment(instance);
  }

  public final void inject(CreateInstantFragment instance) {
    injectCreateInstantFragment(instance);
  }

  public final void inject(EmojiDetailFragment instance) {
    injectEmojiDetailFragment(instance);
  }

  public final void inject(EmojiListFragment instance) {
    injectEmojiListFragment(instance);
  }

  public final void inject(EmojiStoreFragment instance) {
    injectEmojiStoreFragment(instance);
  }

  public final void inject(ExploreFragment instance) {
    injectExploreFragment(instance);
  }

  // The game-nav adapters for GameForumList, GameLives, GameRecruitment, GameTabPost and GameTeams
  // are all inject overloads.
  public final void inject(GameForumListFragment instance) {
    injectGameForumListFragment(instance);
  }

  public final void inject(GameLivesFragment instance) {
    injectGameLivesFragment(instance);
  }

  public final void inject(GameRecruitmentFragment instance) {
    injectGameRecruitmentFragment(instance);
  }

  public final void inject(GameTabPostFragment instance) {
    injectGameTabPostFragment(instance);
  }

  public final void inject(GameTeamsFragment instance) {
    injectGameTeamsFragment(instance);
  }

  // Tournament-flow adapters: PayNParticipate, PlayerTeamList and SearchTournament here, and
  // TournamentDetails, TournamentMyTeams and ViewLobby further down. All forward unchanged.
  public final void inject(PayNParticipateFragment instance) {
    injectPayNParticipateFragment(instance);
  }

  public final void inject(PlayerTeamListFragment instance) {
    injectPlayerTeamListFragment(instance);
  }

  public final void inject(SearchExploreFragment instance) {
    injectSearchExploreFragment(instance);
  }

  public final void inject(SearchTournamentFragment instance) {
    injectSearchTournamentFragment(instance);
  }

  public final void inject(SharePostFragment instance) {
    injectSharePostFragment(instance);
  }

  public final void inject(SplashFragment instance) {
    injectSplashFragment(instance);
  }

  public final void inject(StaticInfoFragment instance) {
    injectStaticInfoFragment(instance);
  }

  // PromoteBottomSheet, SuperCommentDialog and VoiceChatDialog sit in the same overload set as the
  // fragments. Overloads are told apart only by parameter type.
  public final void inject(PromoteBottomSheet instance) {
    injectPromoteBottomSheet(instance);
  }

  public final void inject(SuperCommentDialog instance) {
    injectSuperCommentDialog(instance);
  }

  // The team adapters for TeamBioEdit, TeamBio, TeamDetails and TeamMembers each map one to one.
  // ETeamDetailsFragment goes through injectTeamDetails instead.
  public final void inject(TeamBioEditFragment instance) {
    injectTeamBioEditFragment(instance);
  }

  public final void inject(TeamBioFragment instance) {
    injectTeamBioFragment(instance);
  }

  public final void inject(TeamDetailsFragment instance) {
    injectTeamDetailsFragment(instance);
  }

  public final void inject(TeamMembersFragment instance) {
    injectTeamMembersFragment(instance);
  }

  public final void inject(ThreadDetailsFragment instance) {
    injectThreadDetailsFragment(instance);
  }

  // TournamentDetailsFragment and TournamentMyTeamsFragment each forward to their own abstract
  // method.
  public final void inject(TournamentDetailsFragment instance) {
    injectTournamentDetailsFragment(instance);
  }

  public final void inject(TournamentMyTeamsFragment instance) {
    injectTournamentMyTeamsFragment(instance);
  }

  public final void inject(TrophiesFragment instance) {
    injectTrophiesFragment(instance);
  }

  public final void inject(VerifyEmailFragment instance) {
    injectVerifyEmailFragment(instance);
  }

  public final void inject(ViewLobbyFragment instance) {
    injectViewLobbyFragment(instance);
  }

  public final void inject(VoiceChatDialog instance) {
    injectVoiceChatDialog(instance);
  }

  public final void inject(WalkthroughFragment instance) {
    injectWalkthroughFragment(instance);
  }

  // This is the last inject overload. From here on the adapter names differ per screen.
  public final void inject(WelcomeFragment instance) {
    injectWelcomeFragment(instance);
  }

  // From here the adapters use names other than inject. Each still forwards to one abstract
  // method, but the adapter name does not always name the screen; for example,
  // injectAddTeamMembers drops the Fragment suffix.
  public final void injectAddTeamMembers(AddTeamMembersFragment instance) {
    injectAddTeamMembersFragment(instance);
  }

  // injectBindingFragment takes SearchInstantsFragment, so the adapter name gives no hint of the
  // screen. Keep both sides in step when renaming.
  public final void injectBindingFragment(SearchInstantsFragment instance) {
    injectSearchInstantsFragment(instance);
  }

  // injectComments forwards CommentsFragment unchanged.
  public final void injectComments(CommentsFragment instance) {
    injectCommentsFragment(instance);
  }

  // injectCreateETeam forwards CreateETeamFragment unchanged.
  public final void injectCreateETeam(CreateETeamFragment instance) {
    injectCreateETeamFragment(instance);
  }

  public final void injectDefaultImage(DefaultImageFragment instance) {
    injectDefaultImageFragment(instance);
  }

  // injectFeedDetails forwards FeedDetailsFragment unchanged.
  public final void injectFeedDetails(FeedDetailsFragment instance) {
    injectFeedDetailsFragment(instance);
  }

  // Ten injectFragment overloads follow, one per screen type. A call whose argument's declared
  // type matches none of them fails to compile rather than being routed at run time.
  public final void injectFragment(AddNewsFragment instance) {
    injectAddNewsFragment(instance);
  }

  public final void injectFragment(ForumDetailsFragment instance) {
    injectForumDetailsFragment(instance);
  }

  public final void injectFragment(GameTabFragment instance) {
    injectGameTabFragment(instance);
  }

  public final void injectFragment(NewsDetailsFragment instance) {
    injectNewsDetailsFragment(instance);
  }

  public final void injectFragment(NewsFragment instance) {
    injectNewsFragment(instance);
  }

  public final void injectFragment(PeopleFollowListFragment instance) {
    injectPeopleFollowListFragment(instance);
  }

  public final void injectFragment(PremiumSupportFragment instance) {
    injectPremiumSupportFragment(instance);
  }

  public final void injectFragment(SubscribeFragment instance) {
    injectSubscribeFragment(instance);
  }

  // SyncGamesFragment and PeopleFollowListFragment are both injectFragment overloads.
  public final void injectFragment(SyncGamesFragment instance) {
    injectSyncGamesFragment(instance);
  }

  public final void injectFragment(TopicDetailsFragment instance) {
    injectTopicDetailsFragment(instance);
  }

  // injectGameDetail and injectGamePostList follow the same suffix-dropping naming as
  // injectComments.
  public final void injectGameDetail(GameDetailFragment instance) {
    injectGameDetailFragment(instance);
  }

  public final void injectGamePostList(GamePostListFragment instance) {
    injectGamePostListFragment(instance);
  }

  // injectInto is the sign-in screen's only adapter.
  public final void injectInto(SignInFragment instance) {
    injectSignInFragment(instance);
  }

  // injectTabPeopleList forwards TabPeopleListFragment unchanged.
  public final void injectTabPeopleList(TabPeopleListFragment instance) {
    injectTabPeopleListFragment(instance);
  }

  // Takes ETeamDetailsFragment, not TeamDetailsFragment. The latter reaches
  // injectTeamDetailsFragment through inject(TeamDetailsFragment).
  public final void injectTeamDetails(ETeamDetailsFragment instance) {
    injectETeamDetailsFragment(instance);
  }

  // injectViewModelFragment takes SearchPostsFragment, so the adapter name does not name the
  // screen.
  public final void injectViewModelFragment(SearchPostsFragment instance) {
    injectSearchPostsFragment(instance);
  }

  // This only forwards to injectGGCoinStoreFragment and does no other work, so any further
  // attach-time handling happens outside this method.
  public final void onStoreFragmentAttached(GGCoinStoreFragment instance) {
    injectGGCoinStoreFragment(instance);
  }

  // Same forwarding as onStoreFragmentAttached, for TrendingPlanListFragment. It does no work
  // beyond injection.
  public final void onTrendingFragmentAttached(TrendingPlanListFragment instance) {
    injectTrendingPlanListFragment(instance);
  }

}
