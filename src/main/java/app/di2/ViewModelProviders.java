/*
 * Hands Hilt the view models of one screen, each made only when its class is asked for. Each entry
 * either builds its view model from the application component's providers, cast from the Object
 * their get() returns, or hands off to a per-area function such as StationProviders.stationVm.
 * Entries whose view model reads route arguments also get this component's saved state.
 * StationProviders.liveRadio gives the component's one live radio, so the library, search and
 * station entries work on the same stream and player.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import app.navigation.StartViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.settings3.TabSettings;
import dependency.licenses.DependencyLicensesViewModel;
import app.evribex.ContentViewModel;
import app.urls.EvribexUrlProvider;
import app.stations.StationSelectionViewModel;
import app.ui.liveaudio.LibraryViewModel;
import navigation2.AppNavigator;
import storage.StationStore;

/**
 * The view-model component: one per view model, built by SingletonComponent's builder. It makes
 * each view model named in SingletonComponent.getViewModelKeys from the application component's
 * providers and the view model's saved state.
 */
public final class ViewModelProviders implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

  /**
   * Every dependency the map's entries use comes from this application component's providers, or
   * from its context through ApplicationContextModule.
   */
  public final ApplicationComponent parent;

  public final ModuleComponent module;

  /**
   * The saved state of the one view model this component serves; any entry that takes it receives
   * this same handle, holding that screen's navigation arguments.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Only stores its arguments; nothing is read from them until a provider in the map runs.
   */
  public ViewModelProviders(ApplicationComponent parent, ModuleComponent module, SavedStateHandle savedStateHandle) {
    this.parent = parent;
    this.module = module;
    this.savedStateHandle = savedStateHandle;
  }

  /**
   * Returns a new map on each call, but building it makes no view model: each value is a lambda
   * that runs only when Hilt asks for its key. The keys are class names as strings, which
   * LazyClassKeyMap matches to the Class keys Hilt looks up. So a key's text must equal the view
   * model's fully qualified name, or Hilt will not find that view model.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Guava's ImmutableMap builder throws at build() when a name is put twice, so every key must
    // be distinct. A second view model with an existing name must not be added under that name. A
    // provider makes a new instance each time it runs. SettingsViewModel and LiveAudioViewModel
    // take the application context cast to Application. SearchViewModel is given isLoggedIn() as
    // read when the view model is made.
    return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builder()
        .put("app.navigation.StartViewModel", () -> new StartViewModel((TabSettings) parent.tabSettingsProvider.get()))
        .put("app.stations.StationSelectionViewModel", () -> new StationSelectionViewModel(savedStateHandle, (AppNavigator) parent.appNavigatorProvider.get(),
            (StationStore) parent.stationStoreProvider.get(), (StationStore) parent.stationStoreProvider.get()))
        .put("app.ui.liveaudio.LibraryViewModel", () -> new LibraryViewModel((StationStore) parent.stationStoreProvider.get(),
            (app.playback2.PlaybackDataProvider) parent.playbackRepositoryProvider.get(), StationProviders.liveRadio(parent).getLiveStream().getPlayer()))
        .put("app.player3.PlayerViewModel", () -> PlayerProviders.playerViewModel(parent))
        .put("app.ui3.VideoPlayerViewModel", () -> PlayerProviders.videoPlayerViewModel(parent, savedStateHandle))
        .put("app.station.StationVm", () -> StationProviders.stationVm(parent, savedStateHandle))
        .put("app.dalroza.StationViewModel", () -> StationProviders.stationGuideViewModel(parent, savedStateHandle))
        .put("app.contentdetail.screen.ContentDetailViewModel", () -> DetailProviders.contentDetailViewModel(parent, savedStateHandle))
        .put("app.podcast.PodcastPageViewModel", () -> PodcastProviders.podcastPageViewModel(parent, savedStateHandle))
        .put("app.podcast.VideoPodcastPageViewModel", () -> PodcastProviders.videoPodcastPageViewModel(parent, savedStateHandle))
        .put("app.mycontent.MyContentViewModel", () -> BookmarkProviders.myContentViewModel(parent))
        .put("livestream.detail.LivestreamViewModel", () -> new livestream.detail.LivestreamViewModel(savedStateHandle, (com.apollographql.apollo3.ApolloClient) parent.apolloClientProvider.get(), (AppNavigator) parent.appNavigatorProvider.get()))
        .put("radio.show.SearchViewModel", () -> new radio.show.SearchViewModel(savedStateHandle, (com.apollographql.apollo3.ApolloClient) parent.apolloClientProvider.get(), (AppNavigator) parent.appNavigatorProvider.get(), (app.media.MediaRepository) parent.bookmarkRepositoryProvider.get(),
            StationProviders.liveRadio(parent).getLiveStream(), ((app.auth.refresh.AuthRepository) parent.authRepositoryProvider.get()).isLoggedIn()))
        .put("app.pages.SeasonEpisodesViewModel", () -> DetailProviders.seasonEpisodesViewModel(parent, savedStateHandle))
        .put("settings.SettingsViewModel", () -> SettingsProviders.settingsViewModel(parent, (android.app.Application) ApplicationContextModule_ProvideContextFactory.provideContext(parent.context)))
        .put("newsdetail.NewsDetailViewModel", () -> NewsProviders.newsDetailViewModel(parent, savedStateHandle))
        .put("news.feed.NewsViewModel", () -> NewsProviders.newsViewModel(parent))
        .put("app.wall2.WallViewModel", () -> new app.wall2.WallViewModel((AppNavigator) parent.appNavigatorProvider.get(), (app.auth.refresh.AuthRepository) parent.authRepositoryProvider.get(),
            new app.wallcontent.WallContentSource(ApplicationContextModule_ProvideContextFactory.provideContext(parent.context))))
        .put("app.search2.SearchViewModel", () -> SearchProviders.searchViewModel(parent))
        .put("app.evribex.ContentViewModel", () -> new ContentViewModel(savedStateHandle, (AppNavigator) parent.appNavigatorProvider.get(), new EvribexUrlProvider()))
        .put("dependency.licenses.DependencyLicensesViewModel", () -> new DependencyLicensesViewModel((ContentMapper) parent.contentMapperProvider.get(), (AppNavigator) parent.appNavigatorProvider.get()))
        .put("explore.state.ExploreViewModel", () -> HomeProviders.exploreViewModel(parent))
        .put("catchup.AudioCatchupViewModel", () -> HomeProviders.audioCatchupViewModel(parent))
        .put("catchup.VideoCatchupViewModel", () -> HomeProviders.videoCatchupViewModel(parent))
        .put("catchup.reels.MediaReelViewModel", () -> HomeProviders.mediaReelViewModel(parent, savedStateHandle))
        .put("app.ui.liveaudio.LiveAudioViewModel", () -> PlayerProviders.liveAudioViewModel(parent, (android.app.Application) ApplicationContextModule_ProvideContextFactory.provideContext(parent.context)))
        .build());
  }

  /**
   * Hilt looks up assisted factories here.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No view model in this component is built through an assisted factory; every view model has
    // its entry in the map above.
    return Collections.emptyMap();
  }
}
