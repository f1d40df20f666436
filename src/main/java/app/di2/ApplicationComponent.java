/*
 * Serves as the application-wide dependency container. Its constructor creates every numbered
 * provider once, in a fixed order, and then points the named provider fields at those objects.
 * Methods inherited from the entry-point interfaces read through the named fields and cast the
 * results. Child containers are made on demand: each retained-component build returns a new
 * ModuleComponent, and each service-component build returns a new ParentHolder. Both keep this
 * instance as parent, so they read its providers instead of creating their own.
 */
package app.di2;

import android.app.Service;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.Collections;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultLocalBroadcastReceiver;
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultObserver;

import app.id.AppIdProviders;
import app.idstore.FallbackAppGeneratedIdDataStore;
import app.ui.compose.ComposeEffectUtils;
import kotlinx.coroutines.Dispatchers;
import za.co.ellevio.plus.functionality.shared.ad.identifier.provider.data.initializer.AdvertisingIdInitializer;

import dagger.internal.DoubleCheck;
import provider.DelegateProvider;
import provider.LazyProvider;
import dagger.internal.Provider;
import adtracking.AdTracker;
import app.downloads.DownloadsRepository;
import app.notification.sync.NotificationSyncContext;
import za.co.ellevio.plus.functionality.ads.AdMobInitializer;

public final class ApplicationComponent extends AppInitializers {

  /**
   * The anonymous builders below pass this field along, because inside them this refers to the
   * builder rather than the component.
   */
  public final ApplicationComponent self = this;

  /**
   * Module carrying the application context, set once from the constructor argument.
   */
  public final ApplicationContextModule context;

  /**
   * Each number is the index passed to ComposeEffectUtils.create or SingletonSwitchingProvider for
   * that field. Field order follows the order in which the constructor assigns them, not numeric
   * order. Indexes 16 and 33 have no plain field and exist only as the delegate holders.
   */
  public final Provider provider2;
  public final Provider provider1;
  public final Provider provider3;
  public final Provider provider0;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider4;
  public final Provider provider10;
  public final Provider provider9;
  public final Provider provider8;
  public final Provider provider13;
  public final Provider provider12;
  public final Provider provider11;
  public final Provider provider14;
  public final Provider provider18;
  public final Provider provider19;
  public final Provider provider17;
  public final Provider provider23;
  public final Provider provider22;
  public final Provider provider21;
  public final Provider provider20;
  public final Provider provider24;
  public final DelegateProvider delegate16;
  public final Provider provider27;
  public final Provider provider26;
  public final Provider provider25;
  public final Provider provider30;
  public final Provider provider29;
  public final Provider provider28;
  public final Provider provider15;
  public final Provider provider7;
  public final Provider provider31;
  public final Provider provider32;
  public final Provider provider36;
  public final Provider provider35;
  public final Provider provider39;
  public final Provider provider40;
  public final Provider provider38;
  public final Provider provider43;
  public final Provider provider42;
  public final Provider provider46;
  public final Provider provider45;
  public final Provider provider47;
  public final Provider provider48;
  public final Provider provider44;
  public final Provider provider41;
  public final DelegateProvider delegate33;
  public final Provider provider50;
  public final Provider provider49;
  public final Provider provider51;
  public final Provider provider37;
  public final Provider provider34;
  public final Provider provider52;
  public final Provider provider54;
  public final Provider provider53;
  public final Provider provider56;
  public final Provider provider55;
  public final Provider provider58;
  public final Provider provider57;
  public final Provider provider59;
  public final Provider provider60;
  public final Provider provider62;
  public final Provider provider61;
  public final Provider provider64;
  public final Provider provider63;
  public final Provider provider66;
  public final Provider provider68;
  public final Provider provider67;
  public final Provider provider65;
  public final Provider provider70;
  public final Provider provider69;
  public final Provider provider71;
  public final Provider provider73;
  public final Provider provider72;
  public final Provider provider74;
  public final Provider provider77;
  public final Provider provider76;
  public final Provider provider75;
  public final Provider provider78;
  public final Provider provider80;
  public final Provider provider79;
  public final Provider provider81;
  public final Provider provider83;
  public final Provider provider82;
  public final Provider provider85;
  public final Provider provider86;
  public final Provider provider89;
  public final Provider provider88;
  public final Provider provider87;
  public final Provider provider84;
  public final Provider provider90;

  /** The providers that the activities and entry points take by name; see SingletonSwitchingProvider. */
  public final Provider appAuthResultObserverProvider;
  public final Provider appNavigatorProvider;
  public final Provider appGeneratedIdStoreProvider;
  public final Provider appIdProvidersProvider;
  public final Provider consentManagerProvider;
  public final Provider activityPresenterHolderProvider;
  public final Provider eventLoggerProvider;
  public final Provider notificationProvider;
  public final Provider apolloClientProvider;
  public final Provider contentLinkResolverProvider;
  public final Provider brightcoveConfigProvider;
  public final Provider adTrackerProvider;
  public final Provider notificationsConfigProvider;
  public final Provider notificationSettingsProvider;
  public final Provider notificationControllerProvider;
  public final Provider fcmTokenRegistrarProvider;
  public final Provider subscriptionRepositoryProvider;
  public final Provider authStateRepositoryProvider;
  public final Provider notificationSyncProvider;
  public final Provider tabSettingsProvider;
  public final Provider stationStoreProvider;
  public final Provider contentMapperProvider;
  public final Provider playbackTrackerProvider;
  public final Provider authRepositoryProvider;
  public final Provider downloadsDatabaseProvider;
  public final Provider offlineCatalogProvider;
  public final Provider downloadManagerProvider;
  public final Provider downloadsContentRepositoryProvider;
  public final Provider playerAnalyticsListenerProvider;
  public final Provider deeplinkCoordinatorProvider;
  public final Provider playbackRepositoryProvider;
  public final Provider podcastCacheManagerProvider;
  public final Provider liveRadioProvider;
  public final Provider podcastRepositoryProvider;
  public final Provider contentStateStoreProvider;
  public final Provider searchRepositoryProvider;
  public final Provider contentDetailRepositoryProvider;
  public final Provider bookmarkRepositoryProvider;
  public final Provider exploreFeedSourceProvider;

  /**
   * Created in the constructor by its own create call with index 90, rather than by reusing
   * provider90.
   */
  public final Provider newsDetailsRepositoryProvider;

  /**
   * Built from index 91, which has no numbered field of its own.
   */
  public final Provider localizationsRepositoryProvider;

  /**
   * Assignment order matters. The two DelegateProvider holders are created before some of the
   * providers that follow them, and each holder receives its target only after those providers are
   * built. Because the fields are final, each provider object is fixed for the life of the
   * component.
   */
  public ApplicationComponent(ApplicationContextModule context) {
    this.context = context;

    // Each create call receives this component and an index, and the result is stored as a plain
    // Provider. Readers later cast what get() returns, so a value of the wrong type shows up as
    // ClassCastException where it is read, not here.
    provider2 = ComposeEffectUtils.create(this, 2);
    provider1 = ComposeEffectUtils.create(this, 1);
    provider3 = ComposeEffectUtils.create(this, 3);
    provider0 = ComposeEffectUtils.create(this, 0);
    provider5 = ComposeEffectUtils.create(this, 5);
    provider6 = ComposeEffectUtils.create(this, 6);
    provider4 = ComposeEffectUtils.create(this, 4);
    provider10 = ComposeEffectUtils.create(this, 10);
    provider9 = ComposeEffectUtils.create(this, 9);
    provider8 = ComposeEffectUtils.create(this, 8);
    provider13 = ComposeEffectUtils.create(this, 13);
    provider12 = ComposeEffectUtils.create(this, 12);
    provider11 = ComposeEffectUtils.create(this, 11);
    provider14 = ComposeEffectUtils.create(this, 14);
    provider18 = ComposeEffectUtils.create(this, 18);
    provider19 = ComposeEffectUtils.create(this, 19);
    provider17 = ComposeEffectUtils.create(this, 17);
    provider23 = ComposeEffectUtils.create(this, 23);
    provider22 = ComposeEffectUtils.create(this, 22);
    // Index 21 is wrapped by hand in a LazyProvider instead of going through create. The switching
    // provider for 21 becomes its source, and its instance slot starts at the UNINITIALIZED
    // sentinel.
    SingletonSwitchingProvider source21 = new SingletonSwitchingProvider(this, 21);
    // This one sentinel object is reused for both hand-built lazy providers, indexes 21 and 88.
    Object uninitialized = LazyProvider.UNINITIALIZED;
    LazyProvider lazy21 = new LazyProvider();
    lazy21.instance = uninitialized;
    lazy21.source = source21;
    provider21 = lazy21;
    provider20 = ComposeEffectUtils.create(this, 20);
    provider24 = ComposeEffectUtils.create(this, 24);
    // The holder for index 16 is created empty here. It receives its delegate only after providers
    // 27, 26, 25, 30, 29 and 28 are created.
    this.delegate16 = new DelegateProvider();
    provider27 = ComposeEffectUtils.create(this, 27);
    provider26 = ComposeEffectUtils.create(this, 26);
    provider25 = ComposeEffectUtils.create(this, 25);
    provider30 = ComposeEffectUtils.create(this, 30);
    provider29 = ComposeEffectUtils.create(this, 29);
    provider28 = ComposeEffectUtils.create(this, 28);
    // Provider 16 is wired through a delegate because others are created before it.
    DelegateProvider holder16 = this.delegate16;
    Provider target16 = ComposeEffectUtils.create(this, 16);
    // The null check lets a holder be given a target only once. A second assignment throws
    // IllegalStateException instead of silently replacing the delegate.
    if (holder16.delegate != null) {
      throw new IllegalStateException();
    }
    holder16.delegate = target16;
    // Providers from index 15 onward are created after holder 16 already has its target.
    provider15 = ComposeEffectUtils.create(this, 15);
    provider7 = ComposeEffectUtils.create(this, 7);
    provider31 = ComposeEffectUtils.create(this, 31);
    provider32 = ComposeEffectUtils.create(this, 32);
    provider36 = ComposeEffectUtils.create(this, 36);
    provider35 = ComposeEffectUtils.create(this, 35);
    provider39 = ComposeEffectUtils.create(this, 39);
    provider40 = ComposeEffectUtils.create(this, 40);
    provider38 = ComposeEffectUtils.create(this, 38);
    provider43 = ComposeEffectUtils.create(this, 43);
    provider42 = ComposeEffectUtils.create(this, 42);
    provider46 = ComposeEffectUtils.create(this, 46);
    provider45 = ComposeEffectUtils.create(this, 45);
    provider47 = ComposeEffectUtils.create(this, 47);
    provider48 = ComposeEffectUtils.create(this, 48);
    provider44 = ComposeEffectUtils.create(this, 44);
    provider41 = ComposeEffectUtils.create(this, 41);
    // The second delegate holder, for index 33, follows the same pattern. It is created empty here
    // and set after providers 50, 49, 51, 37 and 34 exist.
    delegate33 = new DelegateProvider();
    provider50 = ComposeEffectUtils.create(this, 50);
    provider49 = ComposeEffectUtils.create(this, 49);
    provider51 = ComposeEffectUtils.create(this, 51);
    provider37 = ComposeEffectUtils.create(this, 37);
    provider34 = ComposeEffectUtils.create(this, 34);
    DelegateProvider holder33 = delegate33;
    Provider target33 = ComposeEffectUtils.create(this, 33);
    if (holder33.delegate != null) {
      throw new IllegalStateException();
    }
    holder33.delegate = target33;
    provider52 = ComposeEffectUtils.create(this, 52);
    provider54 = ComposeEffectUtils.create(this, 54);
    provider53 = ComposeEffectUtils.create(this, 53);
    provider56 = ComposeEffectUtils.create(this, 56);
    provider55 = ComposeEffectUtils.create(this, 55);
    provider58 = ComposeEffectUtils.create(this, 58);
    provider57 = ComposeEffectUtils.create(this, 57);
    provider59 = ComposeEffectUtils.create(this, 59);
    provider60 = ComposeEffectUtils.create(this, 60);
    provider62 = ComposeEffectUtils.create(this, 62);
    provider61 = ComposeEffectUtils.create(this, 61);
    provider64 = ComposeEffectUtils.create(this, 64);
    provider63 = ComposeEffectUtils.create(this, 63);
    provider66 = ComposeEffectUtils.create(this, 66);
    provider68 = ComposeEffectUtils.create(this, 68);
    provider67 = ComposeEffectUtils.create(this, 67);
    provider65 = ComposeEffectUtils.create(this, 65);
    provider70 = ComposeEffectUtils.create(this, 70);
    provider69 = ComposeEffectUtils.create(this, 69);
    provider71 = ComposeEffectUtils.create(this, 71);
    provider73 = ComposeEffectUtils.create(this, 73);
    // From 72 up to 89, except the hand-built lazy 88, providers are SingletonSwitchingProvider
    // instances wrapped by Dagger's DoubleCheck. DoubleCheck calls the inner provider at most
    // once, even across threads, and returns that cached value on every later get().
    provider72 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 72));
    provider74 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 74));
    provider77 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 77));
    provider76 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 76));
    provider75 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 75));
    provider78 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 78));
    provider80 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 80));
    provider79 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 79));
    provider81 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 81));
    provider83 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 83));
    provider82 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 82));
    provider85 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 85));
    provider86 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 86));
    provider89 = DoubleCheck.provider(new SingletonSwitchingProvider(this, 89));
    // Index 88 repeats the hand-built LazyProvider pattern used for 21, sharing the same sentinel.
    SingletonSwitchingProvider source88 = new SingletonSwitchingProvider(this, 88);
    LazyProvider lazy88 = new LazyProvider();
    lazy88.instance = uninitialized;
    lazy88.source = source88;
    provider88 = lazy88;
    provider87 = ComposeEffectUtils.create(this, 87);
    provider84 = ComposeEffectUtils.create(this, 84);
    provider90 = ComposeEffectUtils.create(this, 90);
    // The named fields from here on refer to the same objects as the numbered ones, so any caching
    // behind a numbered provider applies equally through its alias. For example, adTrackerProvider
    // and provider12 are one object.
    appAuthResultObserverProvider = provider1;
    appNavigatorProvider = provider2;
    appGeneratedIdStoreProvider = provider3;
    appIdProvidersProvider = provider4;
    consentManagerProvider = provider5;
    activityPresenterHolderProvider = provider6;
    eventLoggerProvider = provider7;
    notificationProvider = provider8;
    apolloClientProvider = provider9;
    contentLinkResolverProvider = provider10;
    brightcoveConfigProvider = provider11;
    adTrackerProvider = provider12;
    notificationsConfigProvider = provider13;
    notificationSettingsProvider = provider14;
    notificationControllerProvider = provider15;
    fcmTokenRegistrarProvider = provider17;
    subscriptionRepositoryProvider = provider18;
    authStateRepositoryProvider = provider19;
    notificationSyncProvider = provider20;
    tabSettingsProvider = provider22;
    stationStoreProvider = provider23;
    contentMapperProvider = provider24;
    playbackTrackerProvider = provider25;
    authRepositoryProvider = provider26;
    downloadsDatabaseProvider = provider27;
    offlineCatalogProvider = provider28;
    downloadManagerProvider = provider29;
    downloadsContentRepositoryProvider = provider30;
    playerAnalyticsListenerProvider = provider31;
    deeplinkCoordinatorProvider = provider32;
    playbackRepositoryProvider = provider34;
    podcastCacheManagerProvider = provider35;
    liveRadioProvider = provider36;
    // These six named providers come from new create calls instead of aliasing a numbered field,
    // so each is a distinct object even where its index matches one. For example,
    // bookmarkRepositoryProvider uses index 72 but is not the DoubleCheck-wrapped provider72.
    podcastRepositoryProvider = ComposeEffectUtils.create(this, 70);
    contentStateStoreProvider = ComposeEffectUtils.create(this, 71);
    bookmarkRepositoryProvider = ComposeEffectUtils.create(this, 72);
    searchRepositoryProvider = ComposeEffectUtils.create(this, 100);
    contentDetailRepositoryProvider = provider50;
    newsDetailsRepositoryProvider = ComposeEffectUtils.create(this, 90);
    localizationsRepositoryProvider = ComposeEffectUtils.create(this, 91);
    exploreFeedSourceProvider = provider40;
  }

  /**
   * Fills the initializer's three fields. The two stores come from the providers at indexes 4 and
   * 3. The dispatcher is Kotlin's shared IO dispatcher, taken directly rather than through a
   * provider.
   */
  @Override
  public void injectIn(AdvertisingIdInitializer initializer) {
    initializer.advertisingIdRepository = (AppIdProviders) appIdProvidersProvider.get();
    initializer.identifierStore = (FallbackAppGeneratedIdDataStore) appGeneratedIdStoreProvider.get();
    initializer.ioDispatcher = Dispatchers.getIO();
  }

  /**
   * Reads the provider aliased from index 20 on every call and casts the value to
   * NotificationSyncContext. This method keeps nothing between calls.
   */
  @Override
  public NotificationSyncContext getNotificationSubscriptionRepository() {
    return (NotificationSyncContext) notificationSyncProvider.get();
  }

  /**
   * Returns whatever provider30 supplies, cast to DownloadsRepository.
   */
  @Override
  public DownloadsRepository downloadsRepository() {
    return (DownloadsRepository) downloadsContentRepositoryProvider.get();
  }

  /**
   * The dispatcher is assigned before the ad tracker is read. If the tracker provider throws,
   * ioDispatcher is already set while adTracker is not.
   */
  @Override
  public void inject(AdMobInitializer initializer) {
    initializer.ioDispatcher = Dispatchers.getIO();
    initializer.adTracker = (AdTracker) adTrackerProvider.get();
  }

  /**
   * Populates the receiver's observer from the provider at index 1. Callers must run this before
   * the receiver reads appAuthResultObserver.
   */
  @Override
  public void injectIn(AppAuthResultLocalBroadcastReceiver receiver) {
    receiver.appAuthResultObserver = (AppAuthResultObserver) appAuthResultObserverProvider.get();
  }

  /**
   * Returns a fresh builder on each call, and the saved-state holder passed to it is dropped. Each
   * build() therefore depends only on this component and creates a new ModuleComponent with its
   * own retained lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ModuleComponent(self);
      }
    };
  }

  /**
   * Same shape for services: the Service argument is ignored, and each build() returns a new
   * ParentHolder over this component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        return this;
      }

      @Override
      public ServiceComponent build() {
        return new ParentHolder(self);
      }
    };
  }

  /**
   * An empty set means no value is contributed for this flag, so Hilt applies its default fragment
   * getContext behaviour.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * Index 0 is read through provider0 directly, since no named alias exists for it.
   */
  @Override
  public ActivityTrackerHolder getActivityTracker() {
    return (ActivityTrackerHolder) provider0.get();
  }
}
