/*
 * Wires the app's object graph. AppComponentImpl builds one preference store, an encrypted
 * preference module, a single Retrofit client and one manager per API interface, each only on
 * first use, and hands them to the child components for services, activities, fragments and view
 * models. Each singleton is a case of SwitchingProvider wrapped in DoubleCheck, so dependencies
 * resolve lazily and in chains: a view model pulls a manager, the manager pulls its Retrofit
 * interface, and the interface pulls the client. Building the client stores a TokenAuthenticator
 * in the shared SessionHolder, and resolving the home manager later links that manager into the
 * same authenticator.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import app.game.nav.GameForumListFragment;
import app.game.nav.GameRecruitmentFragment;
import app.game.nav.GameTabPostFragment;
import app.game.nav.GameTeamsFragment;

import app.belsavo.pref.PrefDataStoreManager;
import app.belsavo.pref.PrefModule;
import app.belsavo.pref.PrefStore;
import app.belsavo.pref.PrefStoreImpl;

import app.dialog.GamePostFilterDialog;
import app.dialog.PromoteBottomSheet;
import app.dialog.SuperCommentDialog;
import app.dialog.VoiceChatDialog;

import app.explore.tabs.GameTabFragment;
import app.explore.tabs.SearchInstantsFragment;
import app.explore.tabs.SearchPostsFragment;

import app.notification.AllNotificationListFragment;
import app.notification.TeamNotificationListFragment;

import app.onboarding.PeopleFollowListFragment;
import app.onboarding.SyncGamesFragment;

import app.profile.detailtabs.TabProfileInstantFragment;
import app.profile.detailtabs.TabProfilePostFragment;

import app.remote.auth.AuthApi;
import app.remote.auth.AuthApiManager;
import app.remote.auth.AuthApiService;

import app.remote.home.ApiService;
import app.remote.home.HomeApiManager;
import app.remote.home.RetrofitApiService;

import app.remote.profile.ProfileApi;
import app.remote.profile.ProfileApiManager;
import app.remote.profile.ProfileService;

import app.remote.team.TeamApi;
import app.remote.team.TeamApiManager;
import app.remote.team.TeamRemoteApi;

import com.app.clivi.data.remote.explore.ExploreApiManager;
import app.game.api.GameRetrofitService;
import app.game.api.GameService;

import app.instant.InstantApi;
import app.instant.InstantApiManager;
import app.instant.InstantService;

import app.network.RemoteDataSource;
import app.network.GeneralApiManager;

import app.tournament.TournamentApi;
import app.tournament.TournamentApiManager;
import app.tournament.TournamentRepository;

import app.team.ETeamsFragment;

import app.ui.myteams.MyTeamsFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;

import tournament.bracket.BracketFragment;

import network.AuthHeaderInterceptor;
import network.SessionHolder;

import dagger.hilt.android.internal.Contexts;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.crypto.tink.aead.AeadConfig;

import dagger.internal.DoubleCheck;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import auth.TokenAuthenticator;

import javax.inject.Provider;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.nio.charset.StandardCharsets;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.app.clivi.service.BelsavoMessagingService;
import com.app.clivi.ui.auth.cms.CMSViewModel;
import com.app.clivi.ui.auth.cms.StaticInfoFragment;
import com.app.clivi.ui.auth.defaultimage.DefaultImageFragment;
import com.app.clivi.ui.auth.defaultimage.DefaultImageViewModel;
import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordViewModel;
import com.app.clivi.ui.auth.missinginfo.MissingInfoFragment;
import com.app.clivi.ui.auth.resetpassword.ResetPasswordFragment;
import com.app.clivi.ui.auth.resetpassword.ResetPasswordViewModel;
import com.app.clivi.ui.auth.signin.SignInFragment;
import com.app.clivi.ui.auth.signin.SignInViewModel;
import com.app.clivi.ui.auth.signup.SignUpFragment;
import com.app.clivi.ui.auth.signup.SignUpViewModel;
import com.app.clivi.ui.auth.verifyemail.VerifyEmailFragment;
import com.app.clivi.ui.auth.verifyemail.VerifyEmailViewModel;
import com.app.clivi.ui.auth.welcome.WelcomeFragment;
import com.app.clivi.ui.chat.ChannelActivity;
import com.app.clivi.ui.chat.ChannelListFragment;
import com.app.clivi.ui.chat.ChatActivity;
import com.app.clivi.ui.dialog.AddFolderDialog;
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;
import com.app.clivi.ui.dialog.MetaDataViewModel;
import com.app.clivi.ui.explore.AllHashtagFragment;
import com.app.clivi.ui.explore.ExploreFragment;
import com.app.clivi.ui.explore.SearchExploreFragment;
import com.app.clivi.ui.explore.SearchExploreViewModel;
import com.app.clivi.ui.explore.searchexploretabs.TabPeopleListFragment;
import com.app.clivi.ui.game.GameListFragment;
import com.app.clivi.ui.game.GameListViewModel;
import com.app.clivi.ui.game.HashtagInstantListFragment;
import com.app.clivi.ui.game.HashtagInstantListViewModel;
import com.app.clivi.ui.game.addtopic.AddTopicFragment;
import com.app.clivi.ui.game.addtopic.AddTopicViewModel;
import com.app.clivi.ui.game.forumdetails.ForumDetailsFragment;
import com.app.clivi.ui.game.forumdetails.ForumDetailsViewModel;
import com.app.clivi.ui.game.gamedetails.GameDetailFragment;
import com.app.clivi.ui.game.gamedetails.GameDetailViewModel;
import com.app.clivi.ui.game.gamedetails.GamePostListFragment;
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameForumListViewModel;
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLiveListViewModel;
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLivesFragment;
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GamePostListViewModel;
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameRecruitmentListViewModel;
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameTeamListViewModel;
import com.app.clivi.ui.game.topicdetails.TopicDetailsFragment;
import com.app.clivi.ui.game.topicdetails.TopicDetailsViewModel;
import com.app.clivi.ui.general.GeneralViewModel;
import com.app.clivi.ui.general.PeopleListViewModel;
import com.app.clivi.ui.general.ReportRemoveViewModel;
import com.app.clivi.ui.home.HomeActivity;
import com.app.clivi.ui.home.HomeFragment;
import com.app.clivi.ui.home.HomeViewModel;
import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.home.addpost.AddPostViewModel;
import com.app.clivi.ui.home.addpost.SharePostFragment;
import com.app.clivi.ui.home.comments.CommentsFragment;
import com.app.clivi.ui.home.comments.CommentsViewModel;
import com.app.clivi.ui.home.createinstant.CreateInstantFragment;
import com.app.clivi.ui.home.createinstant.CreateInstantViewModel;
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;
import com.app.clivi.ui.home.emojistore.EmojiListFragment;
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment;
import com.app.clivi.ui.home.emojistore.EmojiViewModel;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.home.feeddetail.FeedDetailsViewModel;
import com.app.clivi.ui.home.ggcoin.CoinPlanViewModel;
import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment;
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment;
import com.app.clivi.ui.home.notification.NotificationListFragment;
import com.app.clivi.ui.home.notification.NotificationListViewModel;
import com.app.clivi.ui.home.report.ReportPostFragment;
import com.app.clivi.ui.home.support.PremiumSupportFragment;
import com.app.clivi.ui.home.support.SubscribeFragment;
import com.app.clivi.ui.home.support.SupportViewModel;
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment;
import com.app.clivi.ui.home.threaddetail.ThreadDetailsViewModel;
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment;
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel;
import com.app.clivi.ui.onboarding.splash.OnboardingActivity;
import com.app.clivi.ui.onboarding.splash.SplashFragment;
import com.app.clivi.ui.onboarding.walkthrough.WalkthroughFragment;
import com.app.clivi.ui.profile.AddGamesFragment;
import com.app.clivi.ui.profile.EditFolderViewModel;
import com.app.clivi.ui.profile.FolderDetailsEditFragment;
import com.app.clivi.ui.profile.FolderDetailsListFragment;
import com.app.clivi.ui.profile.MyProfileFragment;
import com.app.clivi.ui.profile.ProfileViewModel;
import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment;
import com.app.clivi.ui.profile.profiledetailtabs.EditAboutFragment;
import com.app.clivi.ui.profile.profiledetailtabs.EditNetworksFragment;
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment;
import com.app.clivi.ui.profile.profiledetailtabs.ProfileInstantsViewModel;
import com.app.clivi.ui.profile.settings.SettingsFragment;
import com.app.clivi.ui.profile.settings.SettingsViewModel;
import com.app.clivi.ui.profile.settings.blog.BlogDetailFragment;
import com.app.clivi.ui.profile.settings.blog.BlogListFragment;
import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment;
import com.app.clivi.ui.profile.settings.helpcenter.PrivacySecurityFragment;
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment;
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment;
import com.app.clivi.ui.profile.settings.myaccount.MyAccountFragment;
import com.app.clivi.ui.profile.settings.payments.PaymentsFragment;
import com.app.clivi.ui.profile.settings.payments.PaymentsViewModel;
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;
import com.app.clivi.ui.profile.settings.recruitmentprofile.RecruitmentProfileFragment;
import com.app.clivi.ui.profile.settings.shareandearn.ShareAndEarnFragment;
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment;
import com.app.clivi.ui.teams.TeamsFragment;
import com.app.clivi.ui.teams.createteam.AddTeamMembersFragment;
import com.app.clivi.ui.teams.createteam.CreateETeamFragment;
import com.app.clivi.ui.teams.createteam.viewmodels.AddTeamMemberListViewModel;
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel;
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;
import com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesFragment;
import com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesViewModel;
import com.app.clivi.ui.teams.eteams.ETeamsViewModel;
import com.app.clivi.ui.teams.eteams.OtherTeamsFragment;
import com.app.clivi.ui.teams.myteams.MyTeamListViewModel;
import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment;
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel;
import com.app.clivi.ui.teams.teamdetails.TeamBioEditFragment;
import com.app.clivi.ui.teams.teamdetails.TeamBioFragment;
import com.app.clivi.ui.teams.teamdetails.TeamDetailsFragment;
import com.app.clivi.ui.teams.teamdetails.TeamMembersFragment;
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel;
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment;
import com.app.clivi.ui.teams.teamdetails.news.AddNewsFragment;
import com.app.clivi.ui.teams.teamdetails.news.NewsDetailsFragment;
import com.app.clivi.ui.teams.teamdetails.news.NewsFragment;
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel;
import com.app.clivi.ui.teams.teamdetails.partners.AddPartnerFragment;
import com.app.clivi.ui.teams.teamdetails.partners.PartnersFragment;
import com.app.clivi.ui.teams.teamdetails.partners.TeamPartnersViewModel;
import com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsFragment;
import com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsViewModel;
import com.app.clivi.ui.tournament.PayNParticipateFragment;
import com.app.clivi.ui.tournament.PlayerTeamListFragment;
import com.app.clivi.ui.tournament.SearchTournamentFragment;
import com.app.clivi.ui.tournament.ViewLobbyFragment;
import com.app.clivi.ui.tournament.details.TournamentDetailsFragment;
import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel;
import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment;
import com.app.clivi.ui.tournament.list.AllTournamentListFragment;
import com.app.clivi.ui.tournament.list.TournamentListFragment;
import com.app.clivi.ui.tournament.list.TournamentListViewModel;
import com.app.clivi.ui.tournament.result.ReportTournamentResult;
import com.app.clivi.ui.tournament.result.TournamentResultFragment;
import com.app.clivi.ui.tournament.result.TournamentResultViewModel;
import com.app.clivi.ui.welcome.WelcomeActivity;
import com.app.clivi.ui.welcome.WelcomeViewModel;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.squareup.moshi.Moshi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;

/**
 * Application-wide component: holds the singleton providers for preferences, networking and the
 * API layers, and builds the child components.
 */
public final class AppComponentImpl extends AppComponent {

  /**
   * Self-reference handed to every child builder and component. All of them resolve singletons
   * through this one instance and its DoubleCheck caches, so a child never builds its own copy of
   * a manager or of the client.
   */
  public final AppComponentImpl singletonCImpl = this;

  /**
   * Holder supplied by the caller and shared with case 5 and case 3. Case 5 writes a new
   * TokenAuthenticator into it, and case 3 reads that authenticator back and attaches the home
   * manager. Both cases must therefore see this same holder object.
   */
  public final SessionHolder sessionHolder;

  /**
   * Supplies the application Context for cases 0 and 2. It also supplies the Application that
   * ActivityCImpl.viewModelFactories looks up; a null result from it fails in each of those places
   * with a NullPointerException.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Single PrefDataStoreManager from case 0. It is injected into the messaging service, into every
   * activity, into every fragment except AddFolderDialog, and into HomeViewModel. Case 5 also
   * builds the TokenAuthenticator and the header interceptor from it, so the network layer and the
   * UI read the same store.
   */
  public Provider<PrefDataStoreManager> preferenceProvider;

  /**
   * Encrypted preference module from case 2. The first resolution in the process runs the Tink key
   * setup, which can throw a security or I/O exception out of get().
   */
  public Provider<PrefModule> encPrefProvider;

  /**
   * PrefStoreImpl over the encrypted module (case 1). Its only consumer in this component tree is
   * AddFolderDialog.
   */
  public Provider<PrefStore> prefStoreProvider;

  /**
   * The one Retrofit client (case 5). Every interface case below calls create on this instance, so
   * all API calls share one OkHttpClient.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Holds the RetrofitApiService interface created in case 4. It is the input from which case 3
   * builds the HomeApiManager.
   */
  public Provider<RetrofitApiService> authApiServiceProvider;

  /**
   * Holds the HomeApiManager, typed as ApiService (case 3). The first get() here also links the
   * manager into the session's TokenAuthenticator, and thirteen view models take their dependency
   * from this field.
   */
  public Provider<ApiService> authenticatorProvider;

  /**
   * The fields from here on come in pairs: an interface created from the Retrofit client (odd id),
   * then the manager that wraps it (the id one lower). For example, id 7 creates TeamRemoteApi and
   * id 6 wraps it in TeamApiManager.
   */
  public Provider<TeamRemoteApi> teamApiServiceProvider;

  /**
   * TeamApiManager typed as TeamApi. The team-member, create-team, eteams, highlights, team
   * details, team list, news, partners, requests and trophies view models share this one instance.
   */
  public Provider<TeamApi> teamServiceProvider;

  /**
   * GameRetrofitService interface from case 9, the input to ExploreApiManager in case 8.
   */
  public Provider<GameRetrofitService> exploreApiServiceProvider;

  /**
   * ExploreApiManager typed as GameService. It is used by the add-topic, forum, game-detail, game
   * tab, topic and search-explore view models.
   */
  public Provider<GameService> exploreServiceProvider;

  /**
   * AuthApiService interface created in case 11.
   */
  public Provider<AuthApiService> authApiProvider;

  /**
   * AuthApiManager typed as AuthApi (case 10). It is used by the sign-in, sign-up, password,
   * email, CMS, default-image and complete-profile view models.
   */
  public Provider<AuthApi> authServiceProvider;

  /**
   * InstantService interface created in case 13.
   */
  public Provider<InstantService> instantApiServiceProvider;

  /**
   * InstantApiManager typed as InstantApi (case 12). CreateInstantViewModel is its only view-model
   * consumer here.
   */
  public Provider<InstantApi> instantServiceProvider;

  /**
   * Holds the ProfileService interface created in case 15, the input to ProfileApiManager in case
   * 14.
   */
  public Provider<ProfileService> tournamentApiServiceProvider;

  /**
   * ProfileApiManager typed as ProfileApi. The EditFolder, Payments, Profile and Settings view
   * models read it, not the tournament repository.
   */
  public Provider<ProfileApi> tournamentServiceProvider;

  /**
   * Interface type from the app.network package. It is a different type from the ApiService held
   * by authenticatorProvider, which is why the name is written out in full.
   */
  public Provider<app.network.ApiService> generalApiServiceProvider;

  /**
   * GeneralApiManager typed as RemoteDataSource (case 16). It is used by the General, MetaData,
   * PeopleList and ReportRemove view models.
   */
  public Provider<RemoteDataSource> generalServiceProvider;

  /**
   * TournamentApi interface created in case 19.
   */
  public Provider<TournamentApi> tournamentApiProvider;

  /**
   * TournamentApiManager typed as TournamentRepository (case 18). The tournament details, list and
   * result view models read this field, not tournamentServiceProvider.
   */
  public Provider<TournamentRepository> tournamentServiceProvider2;

  /**
   * Stores both inputs before initialize() runs, so every provider finds non-null fields. No
   * object is built here: each provider stays empty until its first get().
   */
  public AppComponentImpl(SessionHolder sessionHolder, ApplicationContextModule applicationModuleParam) {
    this.sessionHolder = sessionHolder;
    this.applicationModule = applicationModuleParam;
    initialize();
  }

  private void initialize() {
    // The order of these assignments does not affect the chains, because a SwitchingProvider reads
    // sibling fields only inside get(), and no get() runs before initialize() returns. DoubleCheck
    // keeps the first result of each id, so each id is built at most once per component. If a case
    // throws, nothing is cached and the next get() runs that case again.
    this.preferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.encPrefProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    // Id 1 calls encPrefProvider.get() inside its case. Asking for the PrefStore first therefore
    // runs the Tink setup of id 2 before PrefStoreImpl is built.
    this.prefStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    // Id 5 builds the Retrofit client. As a side effect it creates the TokenAuthenticator in
    // sessionHolder, and id 3 depends on that.
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.authApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    // On a fresh component, resolving this field runs case 3, which asks case 4, which asks case
    // 5. Case 5 finishes first and sets sessionHolder.authenticator, so case 3 finds the
    // authenticator set when it continues. If another interface built the client earlier, the
    // authenticator is already in place.
    this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.teamApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.teamServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.exploreApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.exploreServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.instantApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.instantServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.tournamentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.tournamentServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.generalApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.generalServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.tournamentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.tournamentServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
  }

  /**
   * Each call returns a new builder, and each build() on it returns a new retained component. All
   * of them share this component's singletons through singletonCImpl.
   */
  @Override
  public final ActivityRetainedComponentBuilderImpl activityRetainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonCImpl);
  }

  /**
   * Returns a new service builder on each call. The component it builds only injects the
   * preference store into the messaging service.
   */
  @Override
  public final ServiceCBuilderImpl serviceComponentBuilder() {
    return new ServiceCBuilderImpl(singletonCImpl);
  }

  @Override
  public final void onDestroy() {
  }

  /**
   * A single provider class serves every singleton binding. The id picks the object to build. Each
   * call to get() runs the case again, unless DoubleCheck wraps it.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    /**
     * Case selector fixed at construction. Only 0 to 19 are handled; any other value reaches
     * AssertionError inside get().
     */
    public final int id;

    public SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The unchecked casts rely on initialize() pairing each id with a field of the matching
      // type. If two ids were swapped the code would still compile, and the mismatch would surface
      // as a ClassCastException only where the value is used.
      switch (id) {
        case 0: {
          // The null check makes a missing application context fail here, inside get(), with a
          // fixed NullPointerException message.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Built once per component because the field is wrapped in DoubleCheck. Every activity,
          // fragment, service, view model and network object then holds this same instance.
          return (T) new PrefDataStoreManager(context);
        }

        case 1: {
          // Pulls the encrypted module first. The first PrefStore request in a component therefore
          // also triggers case 2 and, if PrefModule.aead is still null, the whole Tink setup.
          PrefModule encPref = appComponent.encPrefProvider.get();
          return (T) new PrefStoreImpl(encPref);
        }

        case 2: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          String packageName = context.getPackageName();
          if (packageName.length() == 0) {
            packageName = context.getPackageName();
          }
          // The Tink AEAD used for encrypted preferences is created only once.
          try {
            // PrefModule.aead is static, so this check spans components as well as calls. Once any
            // get() has stored a primitive there, later components skip the block and reuse that
            // primitive.
            if (PrefModule.aead == null) {
              // Registers Tink's AEAD key types. The key template below and
              // getPrimitive(Aead.class) depend on this registration having run.
              AeadConfig.register();
              PrefModule.keyUri = PrefModule.keyUri + context.getPackageName();
              AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
              String keysetPackage = context.getPackageName();
              Charset charset = StandardCharsets.UTF_8;
              byte[] bytes = keysetPackage.getBytes(charset);
              // Flag 0 is Base64.DEFAULT, which ends its output with a newline, so the keyset name
              // carries that line break. For example, a 3-byte package name encodes to 4
              // characters plus the newline. Changing the flag or the input would produce a
              // different name, and the keyset stored under the old name would no longer be found.
              String keysetName = Base64.encodeToString(bytes, 0);
              byte[] prefBytes = (context.getPackageName() + "_defaultEnc").getBytes(charset);
              // The preference file name is the Base64 of the package name followed by
              // _defaultEnc, encoded with the same DEFAULT flag. Both the keyset name and the file
              // name must stay the same across launches for the stored keyset to be read back.
              String prefFileName = Base64.encodeToString(prefBytes, 0);
              if (keysetName == null) {
                throw new IllegalArgumentException("need a keyset name");
              }
              // Tink keeps the keyset under keysetName inside the shared-preferences file
              // prefFileName. On build() it reads an existing keyset from there, or generates a
              // new one from the template and writes it.
              builder.withSharedPref(context, keysetName, prefFileName);
              // AES128_GCM uses a 16-byte key in GCM mode. The template matters only when build()
              // finds no stored keyset and has to generate one.
              builder.withKeyTemplate(KeyTemplates.get("AES128_GCM"));
              String keyUri = PrefModule.keyUri;
              // Checks that the URI has the prefix that selects the Android Keystore. A URI
              // without it throws IllegalArgumentException; that exception is not in the catch
              // list, so it leaves get() as it is.
              if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
              }
              builder.withMasterKeyUri(keyUri);
              AndroidKeysetManager keysetStore;
              synchronized (builder) {
                // build() loads the master key (the masterKeyUri was set just above) and the keyset.
                keysetStore = builder.build();
              }
              KeysetHandle keysetHandle;
              synchronized (keysetStore) {
                keysetHandle = keysetStore.getKeysetHandle();
              }
              // getPrimitive(Aead.class) returns the encrypt/decrypt object, which is stored in
              // the static field for all later users. This step is the one that needs
              // AeadConfig.register() to have run first.
              PrefModule.aead = keysetHandle != null ? keysetHandle.getPrimitive(Aead.class) : null;
            }
          } catch (GeneralSecurityException | java.io.IOException e) {
            // Tink's setup can throw GeneralSecurityException or IOException. rethrow passes
            // either one out of get() unchanged, even though Provider.get() declares no checked
            // exceptions, so callers see the original type rather than a wrapper. The throw
            // statement itself is never reached, because rethrow always throws.
            throw SwitchingProvider.<RuntimeException>rethrow(e);
          }
          // Returns the shared static INSTANCE, so every component receives the same module
          // object. Its aead field was set above, either in this call or in an earlier one.
          PrefModule encPref = PrefModule.INSTANCE;
          context.getSharedPreferences(packageName, 0);
          return (T) encPref;
        }

        case 3: {
          // This get() resolves the client chain first (case 4, then case 5), and case 5 stores
          // the authenticator that the next lines read. Reading sessionHolder.authenticator before
          // this call could find it unset on a fresh component.
          RetrofitApiService apiService = appComponent.authApiServiceProvider.get();
          HomeApiManager homeApiManager = new HomeApiManager(apiService);
          TokenAuthenticator authenticator = appComponent.sessionHolder.authenticator;
          // Closes a cycle that cannot be built in one step: the client holds the authenticator,
          // and the authenticator now holds a manager built on that same client. This component
          // writes the link only here, when id 3 is first resolved.
          authenticator.homeApiManager = homeApiManager;
          return (T) homeApiManager;
        }

        case 4: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          // retrofit.create returns a proxy for the interface. Retrofit checks each method's
          // annotations when that method is first called, not at this point.
          RetrofitApiService service = retrofit.create(RetrofitApiService.class);
          return (T) service;
        }

        case 5: {
          SessionHolder sessionHolder = appComponent.sessionHolder;
          PrefDataStoreManager preference = appComponent.preferenceProvider.get();
          // A new TokenAuthenticator replaces whatever the holder held before. It reads from the
          // same preference store that the header interceptor below uses.
          sessionHolder.authenticator = new TokenAuthenticator(preference);
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // All four timeouts are 120 seconds. callTimeout bounds the whole call, including
          // redirects and retries. For example, if connecting takes 100 s, only 20 s remain to
          // write the request and read the response before the call is cancelled.
          clientBuilder.callTimeout(120L, unit);
          clientBuilder.connectTimeout(120L, unit);
          clientBuilder.readTimeout(120L, unit);
          clientBuilder.writeTimeout(120L, unit);
          // OkHttp calls this authenticator when a response comes back with status 401. Its return
          // value decides whether the request is sent again.
          clientBuilder.authenticator(sessionHolder.authenticator);
          // Added with addInterceptor, so it runs as an application interceptor: once per call,
          // before redirects and authentication retries. It is built from the same preference
          // store as the authenticator.
          AuthHeaderInterceptor interceptor = new AuthHeaderInterceptor(preference);
          clientBuilder.addInterceptor(interceptor);
          Moshi.Builder moshiBuilder = new Moshi.Builder();
          // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection. It is added
          // before build(), so it applies to every converter made from this Moshi instance.
          moshiBuilder.add(new KotlinJsonAdapterFactory());
          Moshi moshi = moshiBuilder.build();
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
          // Uses the JVM system property api.base.url when it is set, and the built-in default
          // otherwise. Retrofit rejects a base URL whose path does not end in a slash, so an
          // override must keep the trailing slash.
          retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://api.app.example/api/"));
          // Builds the single OkHttpClient that all interfaces created from this Retrofit share.
          retrofitBuilder.client(clientBuilder.build());
          MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
          // The Moshi converter turns request and response bodies into objects and back for every
          // interface created from this client.
          retrofitBuilder.addConverterFactory(converterFactory);
          return (T) retrofitBuilder.build();
        }

        case 6: {
          // Resolves the team interface (case 7) first. The manager built here is cached by
          // DoubleCheck, so every team view model gets this same instance.
          TeamRemoteApi apiService = appComponent.teamApiServiceProvider.get();
          return (T) new TeamApiManager(apiService);
        }

        case 7: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          // Ids 7, 9, 11, 13, 15, 17 and 19 each create an interface from the one Retrofit client. They
          // therefore share its timeouts, authenticator, interceptor and Moshi converter.
          Object service = retrofit.create(TeamRemoteApi.class);
          return (T) service;
        }

        case 8: {
          GameRetrofitService apiService = appComponent.exploreApiServiceProvider.get();
          // ExploreApiManager is returned typed as GameService, the type that the game, forum and
          // topic view models take.
          return (T) new ExploreApiManager(apiService);
        }

        case 9: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          Object service = retrofit.create(GameRetrofitService.class);
          return (T) service;
        }

        case 10: {
          AuthApiService apiService = appComponent.authApiProvider.get();
          // AuthApiManager over the AuthApiService interface from case 11, shared by all auth-flow
          // view models.
          return (T) new AuthApiManager(apiService);
        }

        case 11: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          Object service = retrofit.create(AuthApiService.class);
          return (T) service;
        }

        case 12: {
          InstantService apiService = appComponent.instantApiServiceProvider.get();
          // InstantApiManager over InstantService from case 13. CreateInstantViewModel is its only
          // view-model consumer in this file.
          return (T) new InstantApiManager(apiService);
        }

        case 13: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          Object service = retrofit.create(InstantService.class);
          return (T) service;
        }

        case 14: {
          ProfileService apiService = appComponent.tournamentApiServiceProvider.get();
          // ProfileApiManager over ProfileService from case 15, returned typed as ProfileApi.
          return (T) new ProfileApiManager(apiService);
        }

        case 15: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          // Unlike the other interface cases, this one keeps the static type ProfileService rather
          // than Object. The result and the cast are the same either way.
          ProfileService service = retrofit.create(ProfileService.class);
          return (T) service;
        }

        case 16: {
          app.network.ApiService apiService = appComponent.generalApiServiceProvider.get();
          // The app.network ApiService is wrapped in GeneralApiManager and returned typed as
          // RemoteDataSource.
          return (T) new GeneralApiManager(apiService);
        }

        case 17: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          Object service = retrofit.create(app.network.ApiService.class);
          return (T) service;
        }

        case 18: {
          TournamentApi apiService = appComponent.tournamentApiProvider.get();
          // TournamentApiManager over TournamentApi from case 19, returned typed as
          // TournamentRepository.
          return (T) new TournamentApiManager(apiService);
        }

        case 19: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          Object service = retrofit.create(TournamentApi.class);
          return (T) service;
        }

        // Reached only for an id that initialize() never assigns.
        default: throw new AssertionError(id);
      }
    }

    // Passes a checked exception through unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
      // The cast to E is unchecked and erased, so it performs no check at runtime and the original
      // throwable propagates. With E inferred as RuntimeException at the call site, the caller
      // needs no throws clause.
      throw (E) throwable;
    }
  }

  /**
   * Service component. Its only injection target is the messaging service, which receives the
   * shared preference store.
   */
  public static final class ServiceCImpl extends AppServiceComponent {
    public final AppComponentImpl singletonCImpl;

    public ServiceCImpl(AppComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectBelsavoMessagingService(BelsavoMessagingService service) {
      // Reuses the DoubleCheck-cached store, so the service and the UI share one instance.
      service.preference = singletonCImpl.preferenceProvider.get();
    }
  }

  /**
   * Retained component: it creates one lifecycle object per instance and builds activity
   * components that use the same singleton component.
   */
  public static final class ActivityRetainedCImpl extends AppRetainedComponent {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponentImpl singletonCImpl;

    public Provider lifecycleProvider;

    public ActivityRetainedCImpl(AppComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck keeps the first lifecycle, so every call to activityRetainedLifecycle() on
      // this component returns the same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public final ActivityCBuilderImpl activityCBuilder() {
      return new ActivityCBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle activityRetainedLifecycle() {
      // Casts the result of the raw provider. That provider only ever returns the lifecycle from
      // the factory below.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Single-binding provider with no id, unlike the other two SwitchingProvider classes. It
     * always builds a new lifecycle through the Hilt factory, and the DoubleCheck above keeps the
     * first one.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * View model component with one SwitchingProvider per view model. None of these providers is
   * wrapped in DoubleCheck, so each get() constructs a new view model; any caching is left to the
   * caller.
   */
  public static final class ViewModelCImpl extends AppViewModelComponent {
    public final AppComponentImpl singletonCImpl;

    /**
     * These fields use the raw SwitchingProvider type. The id given in initialize() decides what
     * each get() returns, and the field name plays no part in that.
     */
    public SwitchingProvider addPostViewModelProvider;

    public SwitchingProvider addTeamMemberListViewModelProvider;

    public SwitchingProvider addTopicViewModelProvider;

    public SwitchingProvider cmsViewModelProvider;

    public SwitchingProvider coinPlanViewModelProvider;

    public SwitchingProvider commentsViewModelProvider;

    public SwitchingProvider completeProfileViewModelProvider;

    public SwitchingProvider createInstantViewModelProvider;

    public SwitchingProvider createTeamViewModelProvider;

    public SwitchingProvider defaultImageViewModelProvider;

    public SwitchingProvider eTeamsViewModelProvider;

    public SwitchingProvider editFolderViewModelProvider;

    public SwitchingProvider emojiViewModelProvider;

    public SwitchingProvider feedDetailsViewModelProvider;

    public SwitchingProvider forgotPasswordViewModelProvider;

    public SwitchingProvider forumDetailsViewModelProvider;

    public SwitchingProvider gameDetailViewModelProvider;

    public SwitchingProvider gameForumListViewModelProvider;

    public SwitchingProvider gameListViewModelProvider;

    public SwitchingProvider gameLiveListViewModelProvider;

    public SwitchingProvider gamePostListViewModelProvider;

    public SwitchingProvider gameRecruitmentListViewModelProvider;

    public SwitchingProvider gameTeamListViewModelProvider;

    public SwitchingProvider generalViewModelProvider;

    public SwitchingProvider hashtagInstantListViewModelProvider;

    public SwitchingProvider highLightsViewModelProvider;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider metaDataViewModelProvider;

    public SwitchingProvider myTeamDetailsViewModelProvider;

    public SwitchingProvider myTeamListViewModelProvider;

    public SwitchingProvider notificationListViewModelProvider;

    public SwitchingProvider paymentsViewModelProvider;

    public SwitchingProvider peopleListViewModelProvider;

    public SwitchingProvider profileInstantsViewModelProvider;

    public SwitchingProvider profileViewModelProvider;

    public SwitchingProvider reportRemoveViewModelProvider;

    public SwitchingProvider resetPasswordViewModelProvider;

    public SwitchingProvider searchExploreViewModelProvider;

    public SwitchingProvider settingsViewModelProvider;

    public SwitchingProvider signInViewModelProvider;

    public SwitchingProvider signUpViewModelProvider;

    public SwitchingProvider supportViewModelProvider;

    public SwitchingProvider teamNewsViewModelProvider;

    public SwitchingProvider teamPartnersViewModelProvider;

    public SwitchingProvider teamRequestsViewModelProvider;

    public SwitchingProvider threadDetailsViewModelProvider;

    public SwitchingProvider topicDetailsViewModelProvider;

    public SwitchingProvider tournamentDetailsViewModelProvider;

    public SwitchingProvider tournamentListViewModelProvider;

    public SwitchingProvider tournamentResultViewModelProvider;

    public SwitchingProvider trophiesViewModelProvider;

    public SwitchingProvider verifyEmailViewModelProvider;

    public SwitchingProvider welcomeViewModelProvider;

    /**
     * Accepts the retained component, but keeps only the singleton component; every case below
     * reads from the singleton component.
     */
    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = appComponentImpl;
      initialize();
    }

    private void initialize() {
      // Ids 0 to 52 follow the same alphabetical order as the map entries and the case labels. A
      // field, its id and its case must all name the same view model, because nothing checks that
      // they match.
      this.addPostViewModelProvider = new SwitchingProvider<>(this, 0);
      this.addTeamMemberListViewModelProvider = new SwitchingProvider<>(this, 1);
      this.addTopicViewModelProvider = new SwitchingProvider<>(this, 2);
      this.cmsViewModelProvider = new SwitchingProvider<>(this, 3);
      this.coinPlanViewModelProvider = new SwitchingProvider<>(this, 4);
      this.commentsViewModelProvider = new SwitchingProvider<>(this, 5);
      this.completeProfileViewModelProvider = new SwitchingProvider<>(this, 6);
      this.createInstantViewModelProvider = new SwitchingProvider<>(this, 7);
      this.createTeamViewModelProvider = new SwitchingProvider<>(this, 8);
      this.defaultImageViewModelProvider = new SwitchingProvider<>(this, 9);
      this.eTeamsViewModelProvider = new SwitchingProvider<>(this, 10);
      this.editFolderViewModelProvider = new SwitchingProvider<>(this, 11);
      this.emojiViewModelProvider = new SwitchingProvider<>(this, 12);
      this.feedDetailsViewModelProvider = new SwitchingProvider<>(this, 13);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(this, 14);
      this.forumDetailsViewModelProvider = new SwitchingProvider<>(this, 15);
      this.gameDetailViewModelProvider = new SwitchingProvider<>(this, 16);
      this.gameForumListViewModelProvider = new SwitchingProvider<>(this, 17);
      this.gameListViewModelProvider = new SwitchingProvider<>(this, 18);
      this.gameLiveListViewModelProvider = new SwitchingProvider<>(this, 19);
      this.gamePostListViewModelProvider = new SwitchingProvider<>(this, 20);
      this.gameRecruitmentListViewModelProvider = new SwitchingProvider<>(this, 21);
      this.gameTeamListViewModelProvider = new SwitchingProvider<>(this, 22);
      this.generalViewModelProvider = new SwitchingProvider<>(this, 23);
      this.hashtagInstantListViewModelProvider = new SwitchingProvider<>(this, 24);
      this.highLightsViewModelProvider = new SwitchingProvider<>(this, 25);
      this.homeViewModelProvider = new SwitchingProvider<>(this, 26);
      this.metaDataViewModelProvider = new SwitchingProvider<>(this, 27);
      this.myTeamDetailsViewModelProvider = new SwitchingProvider<>(this, 28);
      this.myTeamListViewModelProvider = new SwitchingProvider<>(this, 29);
      this.notificationListViewModelProvider = new SwitchingProvider<>(this, 30);
      this.paymentsViewModelProvider = new SwitchingProvider<>(this, 31);
      this.peopleListViewModelProvider = new SwitchingProvider<>(this, 32);
      this.profileInstantsViewModelProvider = new SwitchingProvider<>(this, 33);
      this.profileViewModelProvider = new SwitchingProvider<>(this, 34);
      this.reportRemoveViewModelProvider = new SwitchingProvider<>(this, 35);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(this, 36);
      this.searchExploreViewModelProvider = new SwitchingProvider<>(this, 37);
      this.settingsViewModelProvider = new SwitchingProvider<>(this, 38);
      this.signInViewModelProvider = new SwitchingProvider<>(this, 39);
      this.signUpViewModelProvider = new SwitchingProvider<>(this, 40);
      this.supportViewModelProvider = new SwitchingProvider<>(this, 41);
      this.teamNewsViewModelProvider = new SwitchingProvider<>(this, 42);
      this.teamPartnersViewModelProvider = new SwitchingProvider<>(this, 43);
      this.teamRequestsViewModelProvider = new SwitchingProvider<>(this, 44);
      this.threadDetailsViewModelProvider = new SwitchingProvider<>(this, 45);
      this.topicDetailsViewModelProvider = new SwitchingProvider<>(this, 46);
      this.tournamentDetailsViewModelProvider = new SwitchingProvider<>(this, 47);
      this.tournamentListViewModelProvider = new SwitchingProvider<>(this, 48);
      this.tournamentResultViewModelProvider = new SwitchingProvider<>(this, 49);
      this.trophiesViewModelProvider = new SwitchingProvider<>(this, 50);
      this.verifyEmailViewModelProvider = new SwitchingProvider<>(this, 51);
      this.welcomeViewModelProvider = new SwitchingProvider<>(this, 52);
    }

    @Override
    public final ImmutableMap<String, Provider> viewModelFactoryMap() {
      // The map has 53 entries, one per provider field, keyed by fully qualified class name. The
      // keys match the strings in ActivityCImpl.viewModelFactories. Guava's builder throws
      // IllegalArgumentException at build() if a key appears twice.
      ImmutableMap.Builder<String, Provider> builder = ImmutableMap.builderWithExpectedSize(53);
      builder.put("com.app.clivi.ui.home.addpost.AddPostViewModel", addPostViewModelProvider);
      builder.put("com.app.clivi.ui.teams.createteam.viewmodels.AddTeamMemberListViewModel", addTeamMemberListViewModelProvider);
      builder.put("com.app.clivi.ui.game.addtopic.AddTopicViewModel", addTopicViewModelProvider);
      builder.put("com.app.clivi.ui.auth.cms.CMSViewModel", cmsViewModelProvider);
      builder.put("com.app.clivi.ui.home.ggcoin.CoinPlanViewModel", coinPlanViewModelProvider);
      builder.put("com.app.clivi.ui.home.comments.CommentsViewModel", commentsViewModelProvider);
      builder.put("com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel", completeProfileViewModelProvider);
      builder.put("com.app.clivi.ui.home.createinstant.CreateInstantViewModel", createInstantViewModelProvider);
      builder.put("com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel", createTeamViewModelProvider);
      builder.put("com.app.clivi.ui.auth.defaultimage.DefaultImageViewModel", defaultImageViewModelProvider);
      builder.put("com.app.clivi.ui.teams.eteams.ETeamsViewModel", eTeamsViewModelProvider);
      builder.put("com.app.clivi.ui.profile.EditFolderViewModel", editFolderViewModelProvider);
      builder.put("com.app.clivi.ui.home.emojistore.EmojiViewModel", emojiViewModelProvider);
      builder.put("com.app.clivi.ui.home.feeddetail.FeedDetailsViewModel", feedDetailsViewModelProvider);
      builder.put("com.app.clivi.ui.auth.forgotpassword.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
      builder.put("com.app.clivi.ui.game.forumdetails.ForumDetailsViewModel", forumDetailsViewModelProvider);
      builder.put("com.app.clivi.ui.game.gamedetails.GameDetailViewModel", gameDetailViewModelProvider);
      builder.put("com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameForumListViewModel", gameForumListViewModelProvider);
      builder.put("com.app.clivi.ui.game.GameListViewModel", gameListViewModelProvider);
      builder.put("com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLiveListViewModel", gameLiveListViewModelProvider);
      builder.put("com.app.clivi.ui.game.gamedetails.gamedetailtabs.GamePostListViewModel", gamePostListViewModelProvider);
      builder.put("com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameRecruitmentListViewModel", gameRecruitmentListViewModelProvider);
      builder.put("com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameTeamListViewModel", gameTeamListViewModelProvider);
      builder.put("com.app.clivi.ui.general.GeneralViewModel", generalViewModelProvider);
      builder.put("com.app.clivi.ui.game.HashtagInstantListViewModel", hashtagInstantListViewModelProvider);
      builder.put("com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel", highLightsViewModelProvider);
      builder.put("com.app.clivi.ui.home.HomeViewModel", homeViewModelProvider);
      builder.put("com.app.clivi.ui.dialog.MetaDataViewModel", metaDataViewModelProvider);
      builder.put("com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel", myTeamDetailsViewModelProvider);
      builder.put("com.app.clivi.ui.teams.myteams.MyTeamListViewModel", myTeamListViewModelProvider);
      builder.put("com.app.clivi.ui.home.notification.NotificationListViewModel", notificationListViewModelProvider);
      builder.put("com.app.clivi.ui.profile.settings.payments.PaymentsViewModel", paymentsViewModelProvider);
      builder.put("com.app.clivi.ui.general.PeopleListViewModel", peopleListViewModelProvider);
      builder.put("com.app.clivi.ui.profile.profiledetailtabs.ProfileInstantsViewModel", profileInstantsViewModelProvider);
      builder.put("com.app.clivi.ui.profile.ProfileViewModel", profileViewModelProvider);
      builder.put("com.app.clivi.ui.general.ReportRemoveViewModel", reportRemoveViewModelProvider);
      builder.put("com.app.clivi.ui.auth.resetpassword.ResetPasswordViewModel", resetPasswordViewModelProvider);
      builder.put("com.app.clivi.ui.explore.SearchExploreViewModel", searchExploreViewModelProvider);
      builder.put("com.app.clivi.ui.profile.settings.SettingsViewModel", settingsViewModelProvider);
      builder.put("com.app.clivi.ui.auth.signin.SignInViewModel", signInViewModelProvider);
      builder.put("com.app.clivi.ui.auth.signup.SignUpViewModel", signUpViewModelProvider);
      builder.put("com.app.clivi.ui.home.support.SupportViewModel", supportViewModelProvider);
      builder.put("com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel", teamNewsViewModelProvider);
      builder.put("com.app.clivi.ui.teams.teamdetails.partners.TeamPartnersViewModel", teamPartnersViewModelProvider);
      builder.put("com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsViewModel", teamRequestsViewModelProvider);
      builder.put("com.app.clivi.ui.home.threaddetail.ThreadDetailsViewModel", threadDetailsViewModelProvider);
      builder.put("com.app.clivi.ui.game.topicdetails.TopicDetailsViewModel", topicDetailsViewModelProvider);
      builder.put("com.app.clivi.ui.tournament.details.TournamentDetailsViewModel", tournamentDetailsViewModelProvider);
      builder.put("com.app.clivi.ui.tournament.list.TournamentListViewModel", tournamentListViewModelProvider);
      builder.put("com.app.clivi.ui.tournament.result.TournamentResultViewModel", tournamentResultViewModelProvider);
      builder.put("com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesViewModel", trophiesViewModelProvider);
      builder.put("com.app.clivi.ui.auth.verifyemail.VerifyEmailViewModel", verifyEmailViewModelProvider);
      builder.put("com.app.clivi.ui.welcome.WelcomeViewModel", welcomeViewModelProvider);
      // Builds a new map on each call, but the providers it holds are the same field instances
      // every time.
      return builder.build();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // All dependencies come from the singleton component, so view models share the managers,
        // the Retrofit client and the preference with the rest of the app.
        AppComponentImpl appComponent = viewModelCImpl.singletonCImpl;
        // Each case takes one shared manager from the singleton component, so two view models of
        // different types built from, say, teamServiceProvider reach the same TeamApiManager. Only
        // the view model object itself is new.
        switch (id) {
          case 0:
          // authenticatorProvider holds the HomeApiManager. On a fresh component, building this
          // view model also builds the Retrofit client and links the authenticator, through cases
          // 3, 4 and 5 of the singleton provider.
          return (T) new AddPostViewModel(appComponent.authenticatorProvider.get());

          case 1:
          return (T) new AddTeamMemberListViewModel(appComponent.teamServiceProvider.get());

          case 2:
          return (T) new AddTopicViewModel(appComponent.exploreServiceProvider.get());

          case 3:
          return (T) new CMSViewModel(appComponent.authServiceProvider.get());

          case 4:
          return (T) new CoinPlanViewModel(appComponent.authenticatorProvider.get());

          case 5:
          return (T) new CommentsViewModel(appComponent.authenticatorProvider.get());

          case 6:
          return (T) new CompleteProfileViewModel(appComponent.authServiceProvider.get());

          case 7:
          return (T) new CreateInstantViewModel(appComponent.instantServiceProvider.get());

          case 8:
          return (T) new CreateTeamViewModel(appComponent.teamServiceProvider.get());

          case 9:
          return (T) new DefaultImageViewModel(appComponent.authServiceProvider.get());

          case 10:
          return (T) new ETeamsViewModel(appComponent.teamServiceProvider.get());

          case 11:
          // tournamentServiceProvider is the ProfileApiManager (singleton id 14), not the
          // tournament repository. The three tournament view models read
          // tournamentServiceProvider2 instead.
          return (T) new EditFolderViewModel(appComponent.tournamentServiceProvider.get());

          case 12:
          return (T) new EmojiViewModel(appComponent.authenticatorProvider.get());

          case 13:
          return (T) new FeedDetailsViewModel(appComponent.authenticatorProvider.get());

          case 14:
          return (T) new ForgotPasswordViewModel(appComponent.authServiceProvider.get());

          case 15:
          return (T) new ForumDetailsViewModel(appComponent.exploreServiceProvider.get());

          case 16:
          return (T) new GameDetailViewModel(appComponent.exploreServiceProvider.get());

          case 17:
          return (T) new GameForumListViewModel(appComponent.exploreServiceProvider.get());

          case 18:
          return (T) new GameListViewModel(appComponent.authenticatorProvider.get());

          case 19:
          return (T) new GameLiveListViewModel(appComponent.exploreServiceProvider.get());

          case 20:
          return (T) new GamePostListViewModel(appComponent.exploreServiceProvider.get());

          case 21:
          return (T) new GameRecruitmentListViewModel(appComponent.exploreServiceProvider.get());

          case 22:
          return (T) new GameTeamListViewModel(appComponent.exploreServiceProvider.get());

          case 23:
          // generalServiceProvider holds the GeneralApiManager over the app.network ApiService
          // interface.
          return (T) new GeneralViewModel(appComponent.generalServiceProvider.get());

          case 24:
          return (T) new HashtagInstantListViewModel(appComponent.authenticatorProvider.get());

          case 25:
          return (T) new HighLightsViewModel(appComponent.teamServiceProvider.get());

          // Id 26 is the only view model here with two dependencies: the home manager and the same
          // PrefDataStoreManager that the activities and fragments receive.
          case 26:
          return (T) new HomeViewModel(appComponent.authenticatorProvider.get(), appComponent.preferenceProvider.get());

          case 27:
          return (T) new MetaDataViewModel(appComponent.generalServiceProvider.get());

          case 28:
          return (T) new MyTeamDetailsViewModel(appComponent.teamServiceProvider.get());

          case 29:
          return (T) new MyTeamListViewModel(appComponent.teamServiceProvider.get());

          case 30:
          return (T) new NotificationListViewModel(appComponent.authenticatorProvider.get());

          case 31:
          return (T) new PaymentsViewModel(appComponent.tournamentServiceProvider.get());

          case 32:
          return (T) new PeopleListViewModel(appComponent.generalServiceProvider.get());

          case 33:
          return (T) new ProfileInstantsViewModel(appComponent.authenticatorProvider.get());

          case 34:
          return (T) new ProfileViewModel(appComponent.tournamentServiceProvider.get());

          case 35:
          return (T) new ReportRemoveViewModel(appComponent.generalServiceProvider.get());

          case 36:
          return (T) new ResetPasswordViewModel(appComponent.authServiceProvider.get());

          case 37:
          return (T) new SearchExploreViewModel(appComponent.exploreServiceProvider.get());

          case 38:
          return (T) new SettingsViewModel(appComponent.tournamentServiceProvider.get());

          case 39:
          return (T) new SignInViewModel(appComponent.authServiceProvider.get());

          case 40:
          return (T) new SignUpViewModel(appComponent.authServiceProvider.get());

          case 41:
          return (T) new SupportViewModel(appComponent.authenticatorProvider.get());

          case 42:
          return (T) new TeamNewsViewModel(appComponent.teamServiceProvider.get());

          case 43:
          return (T) new TeamPartnersViewModel(appComponent.teamServiceProvider.get());

          case 44:
          return (T) new TeamRequestsViewModel(appComponent.teamServiceProvider.get());

          case 45:
          return (T) new ThreadDetailsViewModel(appComponent.authenticatorProvider.get());

          case 46:
          return (T) new TopicDetailsViewModel(appComponent.exploreServiceProvider.get());

          case 47:
          // tournamentServiceProvider2 is the TournamentApiManager built by singleton id 18.
          return (T) new TournamentDetailsViewModel(appComponent.tournamentServiceProvider2.get());

          case 48:
          return (T) new TournamentListViewModel(appComponent.tournamentServiceProvider2.get());

          case 49:
          return (T) new TournamentResultViewModel(appComponent.tournamentServiceProvider2.get());

          case 50:
          return (T) new TrophiesViewModel(appComponent.teamServiceProvider.get());

          case 51:
          return (T) new VerifyEmailViewModel(appComponent.authServiceProvider.get());

          case 52:
          return (T) new WelcomeViewModel(appComponent.authenticatorProvider.get());

          // Reached only for an id outside 0 to 52.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component: it builds the view model factory and injects the preference store into
   * five activities. The fragment components it creates get both this component and the singleton
   * component.
   */
  public static final class ActivityCImpl extends AppActivityComponent {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
      // Contexts.getApplication resolves the Application from the module's context. A null result
      // fails here with a fixed message instead of reaching the factory.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationModule));
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      // This array holds 47 names. Together with the six names passed separately below, they give
      // the same 53 names, in the same order, as the keys of viewModelFactoryMap.
      String[] otherKeys = {"com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel",
          "com.app.clivi.ui.home.createinstant.CreateInstantViewModel",
          "com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel",
          "com.app.clivi.ui.auth.defaultimage.DefaultImageViewModel",
          "com.app.clivi.ui.teams.eteams.ETeamsViewModel", "com.app.clivi.ui.profile.EditFolderViewModel",
          "com.app.clivi.ui.home.emojistore.EmojiViewModel",
          "com.app.clivi.ui.home.feeddetail.FeedDetailsViewModel",
          "com.app.clivi.ui.auth.forgotpassword.ForgotPasswordViewModel",
          "com.app.clivi.ui.game.forumdetails.ForumDetailsViewModel",
          "com.app.clivi.ui.game.gamedetails.GameDetailViewModel",
          "com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameForumListViewModel",
          "com.app.clivi.ui.game.GameListViewModel",
          "com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLiveListViewModel",
          "com.app.clivi.ui.game.gamedetails.gamedetailtabs.GamePostListViewModel",
          "com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameRecruitmentListViewModel",
          "com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameTeamListViewModel",
          "com.app.clivi.ui.general.GeneralViewModel", "com.app.clivi.ui.game.HashtagInstantListViewModel",
          "com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel",
          "com.app.clivi.ui.home.HomeViewModel", "com.app.clivi.ui.dialog.MetaDataViewModel",
          "com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel",
          "com.app.clivi.ui.teams.myteams.MyTeamListViewModel",
          "com.app.clivi.ui.home.notification.NotificationListViewModel",
          "com.app.clivi.ui.profile.settings.payments.PaymentsViewModel",
          "com.app.clivi.ui.general.PeopleListViewModel",
          "com.app.clivi.ui.profile.profiledetailtabs.ProfileInstantsViewModel",
          "com.app.clivi.ui.profile.ProfileViewModel", "com.app.clivi.ui.general.ReportRemoveViewModel",
          "com.app.clivi.ui.auth.resetpassword.ResetPasswordViewModel",
          "com.app.clivi.ui.explore.SearchExploreViewModel",
          "com.app.clivi.ui.profile.settings.SettingsViewModel",
          "com.app.clivi.ui.auth.signin.SignInViewModel", "com.app.clivi.ui.auth.signup.SignUpViewModel",
          "com.app.clivi.ui.home.support.SupportViewModel",
          "com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel",
          "com.app.clivi.ui.teams.teamdetails.partners.TeamPartnersViewModel",
          "com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsViewModel",
          "com.app.clivi.ui.home.threaddetail.ThreadDetailsViewModel",
          "com.app.clivi.ui.game.topicdetails.TopicDetailsViewModel",
          "com.app.clivi.ui.tournament.details.TournamentDetailsViewModel",
          "com.app.clivi.ui.tournament.list.TournamentListViewModel",
          "com.app.clivi.ui.tournament.result.TournamentResultViewModel",
          "com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesViewModel",
          "com.app.clivi.ui.auth.verifyemail.VerifyEmailViewModel",
          "com.app.clivi.ui.welcome.WelcomeViewModel"};
      // ImmutableSet.of takes six fixed elements and then the varargs array; a duplicate would be
      // dropped silently, unlike in the map builder. A new view model needs a provider field, an
      // id, a case, a map entry and a name in this set.
      ImmutableSet<String> keys = ImmutableSet.of(
          "com.app.clivi.ui.home.addpost.AddPostViewModel",
          "com.app.clivi.ui.teams.createteam.viewmodels.AddTeamMemberListViewModel",
          "com.app.clivi.ui.game.addtopic.AddTopicViewModel",
          "com.app.clivi.ui.auth.cms.CMSViewModel",
          "com.app.clivi.ui.home.ggcoin.CoinPlanViewModel",
          "com.app.clivi.ui.home.comments.CommentsViewModel",
          otherKeys);
      // Passes the singleton and retained components on. Each build() on this builder creates a
      // new ViewModelCImpl.
      ViewModelFactoryModule viewModelBuilder = new ViewModelFactoryModule(singletonCImpl, activityRetainedCImpl);
      // Creates a new factory object on every call, including calls that arrive through
      // FragmentCImpl.viewModelFactories.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, viewModelBuilder);
    }

    @Override
    public final void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      // Assigns the same cached PrefDataStoreManager that every other injection in this component
      // tree receives.
      onboardingActivity.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      welcomeActivity.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectChatActivity(ChatActivity chatActivity) {
      chatActivity.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectChannelActivity(ChannelActivity channelActivity) {
      channelActivity.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectHomeActivity(HomeActivity homeActivity) {
      // Like the other inject methods, this only overwrites the field on the given instance. A
      // null argument fails with NullPointerException.
      homeActivity.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final FragmentCBuilderImpl fragmentCBuilder() {
      return new FragmentCBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Fragment component. Every inject method assigns the singleton preference store, except
   * injectAddFolderDialog, which assigns the PrefStore. viewModelFactories is delegated to the
   * parent activity component.
   */
  public static final class FragmentCImpl extends AppFragmentComponent {
    public final AppComponentImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponentImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final void injectAddNewsFragment(AddNewsFragment addNewsFragment) {
      // preferenceProvider.get() returns the cached instance, so all fragments share one object,
      // and a value written through it in one fragment is visible in the others.
      addNewsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment) {
      newsDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectReportTournamentResult(ReportTournamentResult reportTournamentResult) {
      reportTournamentResult.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectShareAndEarnFragment(ShareAndEarnFragment shareAndEarnFragment) {
      shareAndEarnFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectPromoteBottomSheet(PromoteBottomSheet promoteBottomSheet) {
      promoteBottomSheet.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectPrivacySecurityFragment(PrivacySecurityFragment privacySecurityFragment) {
      privacySecurityFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddPostFragment(AddPostFragment addPostFragment) {
      addPostFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectPeopleFollowListFragment(
        PeopleFollowListFragment peopleFollowListFragment) {
      // Fragments from packages outside com.app.clivi, such as this onboarding one, are injected
      // through the same singleton field.
      peopleFollowListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamMembersFragment(TeamMembersFragment teamMembersFragment) {
      teamMembersFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectFolderDetailsEditFragment(
        FolderDetailsEditFragment folderDetailsEditFragment) {
      folderDetailsEditFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSearchTournamentFragment(SearchTournamentFragment searchTournamentFragment) {
      searchTournamentFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectEditAboutFragment(EditAboutFragment editAboutFragment) {
      editAboutFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectCreateInstantFragment(CreateInstantFragment createInstantFragment) {
      createInstantFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGGCoinStoreFragment(GGCoinStoreFragment ggCoinStoreFragment) {
      ggCoinStoreFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectEmojiListFragment(EmojiListFragment emojiListFragment) {
      emojiListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameTabFragment(GameTabFragment gameTabFragment) {
      gameTabFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectStaticInfoFragment(StaticInfoFragment staticInfoFragment) {
      staticInfoFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTabProfileInstantFragment(
        TabProfileInstantFragment tabProfileInstantFragment) {
      tabProfileInstantFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment settingsFragment) {
      settingsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectThreadDetailsFragment(ThreadDetailsFragment threadDetailsFragment) {
      threadDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGamePostFilterDialog(GamePostFilterDialog gamePostFilterDialog) {
      gamePostFilterDialog.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectFAQsFragment(FAQsFragment fAQsFragment) {
      fAQsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSearchInstantsFragment(SearchInstantsFragment searchInstantsFragment) {
      searchInstantsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectExploreFragment(ExploreFragment exploreFragment) {
      exploreFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTopicDetailsFragment(TopicDetailsFragment topicDetailsFragment) {
      topicDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTournamentListFragment(TournamentListFragment tournamentListFragment) {
      tournamentListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectBlogListFragment(BlogListFragment blogListFragment) {
      blogListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectPartnersFragment(PartnersFragment partnersFragment) {
      partnersFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      forgotPasswordFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectOtherTeamsFragment(OtherTeamsFragment otherTeamsFragment) {
      otherTeamsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      editProfileFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSplashFragment(SplashFragment splashFragment) {
      splashFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGamePostListFragment(GamePostListFragment gamePostListFragment) {
      gamePostListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectForumDetailsFragment(ForumDetailsFragment forumDetailsFragment) {
      forumDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamsFragment(TeamsFragment teamsFragment) {
      teamsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddFolderDialog(AddFolderDialog addFolderDialog) {
      // The only fragment that receives the PrefStore (id 1, which wraps the encrypted module)
      // instead of the plain preference store. On a fresh component, this injection can trigger
      // the Tink setup of id 2.
      addFolderDialog.prefStore = singletonCImpl.prefStoreProvider.get();
    }

    @Override
    public final void injectSubscribeFragment(SubscribeFragment subscribeFragment) {
      subscribeFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectBracketFragment(BracketFragment bracketFragment) {
      // The bracket fragment comes from the tournament.bracket package but receives the same
      // preference store as the fragments from the app packages.
      bracketFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectWalkthroughFragment(WalkthroughFragment walkthroughFragment) {
      walkthroughFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
      homeFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectRecruitmentProfileFragment(
        RecruitmentProfileFragment recruitmentProfileFragment) {
      recruitmentProfileFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAllHashtagFragment(AllHashtagFragment allHashtagFragment) {
      allHashtagFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectETeamsFragment(ETeamsFragment eTeamsFragment) {
      eTeamsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameRecruitmentFragment(GameRecruitmentFragment gameRecruitmentFragment) {
      gameRecruitmentFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAllNotificationListFragment(
        AllNotificationListFragment allNotificationListFragment) {
      allNotificationListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectCreateETeamFragment(CreateETeamFragment createETeamFragment) {
      createETeamFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectHashtagInstantListFragment(
        HashtagInstantListFragment hashtagInstantListFragment) {
      hashtagInstantListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectEmojiStoreFragment(EmojiStoreFragment emojiStoreFragment) {
      emojiStoreFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTrophiesFragment(TrophiesFragment trophiesFragment) {
      trophiesFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamHighlightsFragment(TeamHighlightsFragment teamHighlightsFragment) {
      teamHighlightsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectReportPostFragment(ReportPostFragment reportPostFragment) {
      reportPostFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectStreamingFragment(StreamingFragment streamingFragment) {
      streamingFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
      // Delegates to the activity, so fragments use the same set of view model keys as their
      // activity. Each call still builds a new factory object.
      return activityCImpl.viewModelFactories();
    }

    @Override
    public final void injectPlayerTeamListFragment(PlayerTeamListFragment playerTeamListFragment) {
      playerTeamListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
      myProfileFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTournamentDetailsFragment(
        TournamentDetailsFragment tournamentDetailsFragment) {
      tournamentDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamRequestsFragment(TeamRequestsFragment teamRequestsFragment) {
      teamRequestsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectBlogDetailFragment(BlogDetailFragment blogDetailFragment) {
      blogDetailFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectFolderDetailsListFragment(
        FolderDetailsListFragment folderDetailsListFragment) {
      folderDetailsListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectVoiceChatDialog(VoiceChatDialog voiceChatDialog) {
      voiceChatDialog.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddTopicFragment(AddTopicFragment addTopicFragment) {
      addTopicFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectNotificationListFragment(
        NotificationListFragment notificationListFragment) {
      notificationListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddPartnerFragment(AddPartnerFragment addPartnerFragment) {
      addPartnerFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddTeamMembersFragment(AddTeamMembersFragment addTeamMembersFragment) {
      addTeamMembersFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameTeamsFragment(GameTeamsFragment gameTeamsFragment) {
      gameTeamsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTrendingPlanListFragment(
        TrendingPlanListFragment trendingPlanListFragment) {
      trendingPlanListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamNotificationListFragment(
        TeamNotificationListFragment teamNotificationListFragment) {
      teamNotificationListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
      welcomeFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddGGCoinsFragment(AddGGCoinsFragment addGGCoinsFragment) {
      addGGCoinsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddEditRecruitmentProfileFragment(
        AddEditRecruitmentProfileFragment addEditRecruitmentProfileFragment) {
      addEditRecruitmentProfileFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSignUpFragment(SignUpFragment signUpFragment) {
      signUpFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectNewsFragment(NewsFragment newsFragment) {
      newsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment) {
      verifyEmailFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSearchExploreFragment(SearchExploreFragment searchExploreFragment) {
      searchExploreFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment) {
      completeProfileFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameTabPostFragment(GameTabPostFragment gameTabPostFragment) {
      gameTabPostFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTournamentMyTeamsFragment(
        TournamentMyTeamsFragment tournamentMyTeamsFragment) {
      tournamentMyTeamsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameDetailFragment(GameDetailFragment gameDetailFragment) {
      gameDetailFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectChannelListFragment(ChannelListFragment channelListFragment) {
      channelListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTabProfilePostFragment(TabProfilePostFragment tabProfilePostFragment) {
      tabProfilePostFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAllTournamentListFragment(
        AllTournamentListFragment allTournamentListFragment) {
      allTournamentListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTournamentResultFragment(
        TournamentResultFragment tournamentResultFragment) {
      tournamentResultFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectDefaultImageFragment(DefaultImageFragment defaultImageFragment) {
      defaultImageFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectEmojiDetailFragment(EmojiDetailFragment emojiDetailFragment) {
      emojiDetailFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectPaymentsFragment(PaymentsFragment paymentsFragment) {
      paymentsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectCommentsFragment(CommentsFragment commentsFragment) {
      commentsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSuperCommentDialog(SuperCommentDialog superCommentDialog) {
      // Dialogs and bottom sheets are injected here like fragments, with the same field
      // assignment.
      superCommentDialog.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAboutFragment(AboutFragment aboutFragment) {
      aboutFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectFeedDetailsFragment(FeedDetailsFragment feedDetailsFragment) {
      feedDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectMissingInfoFragment(MissingInfoFragment missingInfoFragment) {
      missingInfoFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
      myAccountFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameLivesFragment(GameLivesFragment gameLivesFragment) {
      gameLivesFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamBioFragment(TeamBioFragment teamBioFragment) {
      teamBioFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTabPeopleListFragment(TabPeopleListFragment tabPeopleListFragment) {
      tabPeopleListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectNetworksFragment(NetworksFragment networksFragment) {
      networksFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectPremiumSupportFragment(PremiumSupportFragment premiumSupportFragment) {
      premiumSupportFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSignInFragment(SignInFragment signInFragment) {
      signInFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectPayNParticipateFragment(
        PayNParticipateFragment payNParticipateFragment) {
      payNParticipateFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectEmojiBottomSheetDialog(EmojiBottomSheetDialog emojiBottomSheetDialog) {
      emojiBottomSheetDialog.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSearchPostsFragment(SearchPostsFragment searchPostsFragment) {
      searchPostsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectEditNetworksFragment(EditNetworksFragment editNetworksFragment) {
      editNetworksFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameListFragment(GameListFragment gameListFragment) {
      gameListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamDetailsFragment(TeamDetailsFragment teamDetailsFragment) {
      teamDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectTeamBioEditFragment(TeamBioEditFragment teamBioEditFragment) {
      teamBioEditFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
      resetPasswordFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectReportProblemFragment(ReportProblemFragment reportProblemFragment) {
      reportProblemFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectMyTeamsFragment(MyTeamsFragment myTeamsFragment) {
      myTeamsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectViewLobbyFragment(ViewLobbyFragment viewLobbyFragment) {
      viewLobbyFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectETeamDetailsFragment(ETeamDetailsFragment eTeamDetailsFragment) {
      eTeamDetailsFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectGameForumListFragment(GameForumListFragment gameForumListFragment) {
      gameForumListFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSyncGamesFragment(SyncGamesFragment syncGamesFragment) {
      syncGamesFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectSharePostFragment(SharePostFragment sharePostFragment) {
      sharePostFragment.preference = singletonCImpl.preferenceProvider.get();
    }

    @Override
    public final void injectAddGamesFragment(AddGamesFragment addGamesFragment) {
      // @Override shows that the parent type declares each of these methods. A new fragment
      // therefore needs a declaration there and an implementation of this same shape here.
      addGamesFragment.preference = singletonCImpl.preferenceProvider.get();
    }
  }

  /**
   * Builder for retained components. build() needs no further input and returns a new
   * ActivityRetainedCImpl each time.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl singletonCImpl;

    public ActivityRetainedComponentBuilderImpl(AppComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Implements ViewModelComponentBuilder. build() returns a fresh ViewModelCImpl whose providers
   * build view models from the singleton component.
   */
  public static final class ViewModelFactoryModule implements ViewModelComponentBuilder {
    public final AppComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelFactoryModule(AppComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /** No view model here reads its saved state handle, so it is not kept. */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Returns a new component on each call, and the handle passed to savedStateHandle does not
      // reach it.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  public static final class FragmentCBuilderImpl implements FragmentComponentBuilder {
    public final AppComponentImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /** The fragment-level component reads nothing from the fragment itself. */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(singletonCImpl, activityCImpl);
    }

    /**
     * Accepts the retained component, but stores only the singleton and activity components, the
     * two that FragmentCImpl takes.
     */
    public FragmentCBuilderImpl(AppComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  public static final class ActivityCBuilderImpl implements ActivityComponentBuilder {
    public final AppComponentImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /** The activity-level component reads nothing from the activity itself. */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Each build() creates a new ActivityCImpl tied to the same retained component and the same
      // singleton component.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }

    public ActivityCBuilderImpl(AppComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * service() ignores its argument, so build() depends only on the singleton component and returns
   * a new ServiceCImpl each time.
   */
  public static final class ServiceCBuilderImpl implements ServiceComponentBuilder {
    public final AppComponentImpl singletonCImpl;

    @Override
    public ServiceComponentBuilder service(Service service) {
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceCImpl(singletonCImpl);
    }

    public ServiceCBuilderImpl(AppComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }
}
