/*
 * Activity-level container, created by ModuleComponent's activity builder with the application
 * parent and the retained container. It answers Hilt's view-model factory requests: the key map
 * lists which view model classes are handled. Each view-model builder captures a SavedStateHandle
 * and hands it, with both parents, to a new ViewModelProviders. It also builds fragment containers
 * (ScopedComponent) that point back at this instance.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;

import androidx.lifecycle.SavedStateHandle;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class SingletonComponent extends AppComponent {

  /**
   * The application container, passed unchanged to every view-model and fragment container built
   * here.
   */
  public final ApplicationComponent parent;

  public final ModuleComponent module;

  /**
   * Same role as self in ApplicationComponent: the anonymous fragment builder needs this instance,
   * not the builder itself.
   */
  public final SingletonComponent self;

  public SingletonComponent(ApplicationComponent parent, ModuleComponent module) {
    self = this;

    this.parent = parent;
    this.module = module;
  }

  /**
   * Each call builds a new map, and every value is true. Keys are class names stored as strings,
   * and LazyClassKeyMap matches a Class lookup against them by name. Guava's builder throws
   * IllegalArgumentException at build() if a key appears twice. The expected size is only a
   * capacity hint.
   */
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    return LazyClassKeyMap.of(
        ImmutableMap.<String, Boolean>builderWithExpectedSize(37)
            .put("sc.p", true)
            .put("vc.w", true)
            .put("Ac.F", true)
            .put("ge.a", true)
            .put("Ie.d", true)
            .put("hf.b", true)
            .put("jd.e", true)
            .put("nd.q", true)
            .put("rd.d", true)
            .put("ud.c", true)
            .put("ke.e", true)
            .put("zd.k", true)
            .put("Dd.h", true)
            .put("Ld.o", true)
            .put("Sd.l", true)
            .put("Wd.l", true)
            .put("Ie.l", true)
            .put("ae.e", true)
            .put("le.m", true)
            .put("pe.e", true)
            .put("qe.a", true)
            .put("xf.e", true)
            .put("Nd.f", true)
            .put("de.k", true)
            .put("te.k", true)
            .put("zf.g", true)
            .put("xe.H", true)
            .put("De.i", true)
            .put("Ee.h", true)
            .put("ge.b", true)
            .put("He.e", true)
            .put("Me.g", true)
            .put("Qe.f", true)
            .put("if.m", true)
            .put("jf.j", true)
            .put("of.p", true)
            .put("sf.p", true)
            .put("app.navigation.StartViewModel", true)
            .put("app.stations.StationSelectionViewModel", true)
            .put("app.ui.liveaudio.LibraryViewModel", true)
            .put("app.ui.liveaudio.LiveAudioViewModel", true)
            .put("app.station.StationVm", true)
            .put("app.dalroza.StationViewModel", true)
            .put("app.contentdetail.screen.ContentDetailViewModel", true)
            .put("app.podcast.PodcastPageViewModel", true)
            .put("app.podcast.VideoPodcastPageViewModel", true)
            .put("app.pages.SeasonEpisodesViewModel", true)
            .put("app.mycontent.MyContentViewModel", true)
            .put("livestream.detail.LivestreamViewModel", true)
            .put("radio.show.SearchViewModel", true)
            .put("settings.SettingsViewModel", true)
            .put("newsdetail.NewsDetailViewModel", true)
            .put("news.feed.NewsViewModel", true)
            .put("app.ui3.VideoPlayerViewModel", true)
            .put("app.wall2.WallViewModel", true)
            .put("app.player3.PlayerViewModel", true)
            .put("app.search2.SearchViewModel", true)
            .put("dependency.licenses.DependencyLicensesViewModel", true)
            .put("app.evribex.ContentViewModel", true)
            .put("explore.state.ExploreViewModel", true)
            .put("catchup.AudioCatchupViewModel", true)
            .put("catchup.VideoCatchupViewModel", true)
            .put("catchup.reels.MediaReelViewModel", true)
            .build());
  }

  /**
   * Builds a fresh key map and a fresh view-model builder on every call and passes both to Hilt's
   * factory-factory. Nothing is cached between calls.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilder() {
      // Holds the handle passed to savedStateHandle. It stays null if build() is called without
      // that step.
      private SavedStateHandle handle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        handle = savedStateHandle;
        return this;
      }

      // The lifecycle argument is accepted for the builder contract but not kept, so
      // ViewModelProviders receives only the two parents and the handle.
      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelProviders(parent, module, handle);
      }
    };
  }

  /**
   * The Fragment argument is discarded. Each build() creates a ScopedComponent tied to this
   * activity container through self.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new ScopedComponent(parent, self);
      }
    };
  }
}
