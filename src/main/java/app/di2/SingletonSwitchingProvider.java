/*
 * Resolves each dependency of the application component from the integer id it was built with.
 * get() first casts the component's context to App. A switch then constructs the object for that
 * id, pulling its own dependencies from the component's numbered provider fields: for example, the
 * auth repository takes the auth state repository from provider19 and the token registrar from
 * provider17. Some cases hand off to the Kotlin provider functions instead of building the object
 * inline. get() keeps nothing between calls, so each call runs its case again, and reuse depends
 * on how the component wraps this provider.
 */
package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import app.contentstate.ContentStateStore;

import app.di.AppComponentProvider;
import app.id.AppIdProviders;
import app.idstore.AppGeneratedIdStore;
import app.idstore.FallbackAppGeneratedIdDataStore;
import app.intent.IoChannelHolder;
import kotlinx.coroutines.Dispatchers;
import navigation2.AppNavigator;
import za.co.ellevio.plus.App;
import adtracking.AdTracker;
import app.playback3.PlayerAnalyticsController;
import app.session.ContentLinkResolver;
import app.session.DeeplinkCoordinator;
import dagger.internal.DoubleCheck;
import androidx.room.Room;
import app.auth.AuthClaimsSource;
import app.auth.login.BrowserAuthManager;
import app.auth.network.AuthApiFactoryKt;
import app.auth.refresh.AuthRepository;
import app.auth.refresh.NotificationSubscriptionDataSource;
import app.auth2.AuthDependencies;
import app.auth5.AuthenticationConfig;
import app.catalog.CatalogHolder;
import app.download.metadata.DownloadMetaDataRepository;
import app.download.tasks.DownloadManager;
import app.downloads.DownloadsRepository;
import com.brightcove.player.edge.OfflineCatalog;
import com.brightcove.player.event.EventEmitterImpl;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room.DownloadsMetaDataDatabase;
import app.tracking.PlaybackTracker;
import app.settings3.TabPreferences;
import storage.StationStore;
import app.auth4.AuthStateRepository;
import app.notification.sync.NotificationSyncContext;
import app.notifications2.NotificationSettings;
import app.notifications2.NotificationsDataModuleConfig;
import app.push.FcmTokenRegistrar;
import app.push.NotificationController;
import app.zenlarix.SubscriptionRepository;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import app.activity.ActivityPresenterHolder;
import app.analytics.EventLogger;
import app.brightcove.BrightcoveConfig;
import app.firebase.LazyHolder;
import app.graphql.ContentApi;
import app.session.ContentByUrlResolver;
import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import consent.PropertyConfig;
import kotlin.LazyKt;
import notifications.NotificationContentAdapterProvider;
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager;

/**
 * Builds the application-wide instance of one provider index of ApplicationComponent. The index
 * names the instance; dependencies come from the component's other providers.
 */
public final class SingletonSwitchingProvider implements Provider<Object> {
  /** Settings (system properties) for the consent library's property and the player's account. */
  public static final String SOURCEPOINT_ACCOUNT_SETTING = "sourcepoint.account_id";
  public static final String SOURCEPOINT_PROPERTY_SETTING = "sourcepoint.property_id";
  /**
   * Both Brightcove settings are read with System.getProperty and an empty default, so an unset
   * property yields "" rather than null.
   */
  public static final String BRIGHTCOVE_ACCOUNT_SETTING = "brightcove.account_id";
  public static final String BRIGHTCOVE_POLICY_KEY_SETTING = "brightcove.policy_key";

  /** The file of the downloads' metadata database. */
  public static final String DOWNLOADS_DATABASE_NAME = "downloads_metadata.db";

  /** The notification channel of the app's push messages, and the colour of their icon. */
  public static final String NOTIFICATION_CHANNEL_ID = "general";
  /**
   * Java accepts this hex literal as an int because it is read as a 32-bit pattern, so its signed
   * value is negative.
   */
  public static final int NOTIFICATION_ICON_COLOR = 0xFF101010;

  /**
   * The component whose context and other providers every case reads.
   */
  public final ApplicationComponent component;
  /**
   * Fixed at construction, so one instance always builds the same kind of object.
   */
  public final int id;

  public SingletonSwitchingProvider(ApplicationComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public Object get() {
    // If the application class is not App, this cast throws ClassCastException before any case
    // runs, even for cases that never use app.
    App app = (App) ApplicationContextModule_ProvideContextFactory.provideContext(component.context);
    switch (id) {
      case 0:
        return new ActivityTrackerHolder(app);
      case 1:
        return new IoChannelHolder(Dispatchers.getIO());
      case 2:
        return new AppNavigator();
      case 3:
        return new AppGeneratedIdStore(app);
      case 4:
        return new AppIdProviders(new AppComponentProvider(app), (FallbackAppGeneratedIdDataStore) component.provider3.get());
      case 5:
        // Integer.getInteger returns the default 0 for an unset or non-numeric property, so both
        // consent ids then reach the config as 0.
        return new ConsentManager(new PropertyConfig(Integer.getInteger(SOURCEPOINT_ACCOUNT_SETTING, 0), Integer.getInteger(SOURCEPOINT_PROPERTY_SETTING, 0)));
      case 6:
        // The consent manager here and the one in the ad tracker case both come from provider5.
        return new ActivityPresenterHolder((ConsentManager) component.provider5.get(), (ActivityTrackerHolder) component.provider0.get());
      case 7:
        // FirebaseAnalytics.getInstance runs only when the lazy value is first read, not when the
        // logger is built.
        return new EventLogger(Dispatchers.getIO(), (ActivityPresenterHolder) component.provider6.get(), new LazyHolder(LazyKt.lazy(() -> FirebaseAnalytics.getInstance(app))));
      case 8:
        return new NotificationContentAdapterProvider();
      case 9:
        // The auth repository is read from provider26 inside the lambda, so it is fetched only
        // when the client calls the lambda, not while the client is being built.
        return ContentApi.INSTANCE.apolloClient((AuthStateRepository) component.provider19.get(),
            () -> ((AuthRepository) component.provider26.get()).observeAuthState());
      case 10:
        return new ContentByUrlResolver((ApolloClient) component.provider9.get());
      case 11:
        // An unset account property gives an empty account id.
        return new BrightcoveConfig(System.getProperty(BRIGHTCOVE_ACCOUNT_SETTING, ""));
      case 12:
        return new AdTracker((ConsentManager) component.provider5.get());
      case 13:
        return new NotificationsDataModuleConfig(NOTIFICATION_CHANNEL_ID, NOTIFICATION_ICON_COLOR);
      case 14:
        return new NotificationSettings(app, (NotificationsDataModuleConfig) component.provider13.get(), Dispatchers.getIO());
      case 15:
        // SettingsProviders.pushNotificationsEnabled blocks with runBlocking until its first
        // value, so building the controller waits for the stored user switch, which is combined
        // with provider14's system notification flow.
        return new NotificationController(app, (NotificationsDataModuleConfig) component.provider13.get(), SettingsProviders.pushNotificationsEnabled(app, ((NotificationSettings) component.provider14.get()).getNotificationsEnabledFlow()));
      case 17:
        return new FcmTokenRegistrar((NotificationController) component.provider15.get());
      case 18:
        return new SubscriptionRepository((ApolloClient) component.provider9.get());
      case 19:
        return new AuthStateRepository(app);
      case 20:
        // The sync context gets its own scope on a SupervisorJob over IO, so one failed child
        // coroutine does not cancel its siblings.
        return new NotificationSyncContext((SubscriptionRepository) component.provider18.get(), (AuthStateRepository) component.provider19.get(),
            (NotificationController) component.provider15.get(), CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
      case 22:
        return new TabPreferences(app);
      case 23:
        return new StationStore(app);
      case 24:
        return new ContentMapper(app, Dispatchers.getIO());
      case 25:
        return new PlaybackTracker((EventLogger) component.provider7.get());
      case 26: {
        // This one config object goes both to the browser sign-in manager and to the API
        // dependencies.
        AuthenticationConfig config = new AuthenticationConfig();
        // The discovery URL is the first argument to createAuthApi, which also gets its own
        // OkHttpClient and Moshi instance.
        String signInServer = BrowserAuthManager.discoveryUrl();
        return new AuthRepository(new BrowserAuthManager(app, config, (IoChannelHolder) component.provider1.get()),
            new AuthDependencies(AuthApiFactoryKt.createAuthApi(signInServer, new OkHttpClient(), new Moshi.Builder().build()), config),
            (AuthStateRepository) component.provider19.get(), new NotificationSubscriptionDataSource(),
            (FcmTokenRegistrar) component.provider17.get());
      }
      case 27:
        // Room opens or creates the database file only on first access, not at build().
        return Room.databaseBuilder(app, DownloadsMetaDataDatabase.class, DOWNLOADS_DATABASE_NAME).build();
      case 28:
        // An unset account or policy key property reaches the catalog as an empty string.
        return new OfflineCatalog(app, new EventEmitterImpl(), System.getProperty(BRIGHTCOVE_ACCOUNT_SETTING, ""), System.getProperty(BRIGHTCOVE_POLICY_KEY_SETTING, ""));
      case 29:
        // The manager's scope runs one task at a time, so the catalog's events update the download
        // statuses in the order they came (a progress event can't land after its completion).
        return new DownloadManager(Dispatchers.getIO().limitedParallelism(1, null), Dispatchers.getIO(), (OfflineCatalog) component.provider28.get());
      case 30:
        // Metadata reads go through the DAO of the database from provider27, and downloads are
        // scoped by claims from a new AuthClaimsSource over provider26's auth repository.
        return new DownloadsRepository(Dispatchers.getIO(), new DownloadMetaDataRepository(((DownloadsMetaDataDatabase) component.provider27.get()).metaDataDao()),
            (DownloadManager) component.provider29.get(), new CatalogHolder((OfflineCatalog) component.provider28.get()),
            new AuthClaimsSource((AuthRepository) component.provider26.get()));
      case 31:
        // DoubleCheck.lazy defers provider25 until the controller first reads the tracker, then
        // hands back that same tracker on later reads.
        return new PlayerAnalyticsController(DoubleCheck.lazy(component.provider25), (AppIdProviders) component.provider4.get(),
            (ContentMapper) component.provider24.get(), Dispatchers.getMain(), Dispatchers.getIO());
      case 32:
        // The resolver from provider10 is cast to ContentLinkResolver, so whatever that provider
        // returns must implement it.
        return new DeeplinkCoordinator((AppNavigator) component.provider2.get(), (PlayerAnalyticsController) component.provider31.get(),
            (ContentLinkResolver) component.provider10.get(), Dispatchers.getMain());
      case 34:
        return PlayerProviders.playbackDataProvider(component);
      case 35:
        return PlayerProviders.podcastCacheManager(component);
      case 36:
        return new LiveRadio(component);
      case 70:
        return PodcastProviders.podcastRepository(component);
      case 71:
        // Each call returns an empty store; sharing one store between screens depends on the
        // component reusing this provider's result.
        return new ContentStateStore();
      case 72:
        return BookmarkProviders.bookmarkRepository(component);
      case 50:
        return DetailProviders.contentDetailRepository(component);
      case 90:
        return new details.NewsDetailsRepository();
      case 91:
        return new localization.LocalizationsRepository();
      case 100:
        return SearchProviders.searchRepository(component, app);
      case 40:
        return HomeProviders.exploreFeedSource(component);
      default:
        // Any id without a case here, such as 16, 21, 33 or anything above 100, throws
        // AssertionError carrying the id.
        throw new AssertionError(id);
    }
  }
}
