/*
 * Fragment-level container, created on each fragment-builder build. It keeps the application
 * parent and the activity-level SingletonComponent. It answers the view-model factory request by
 * delegating to that activity container, so fragment view models use the same key map and builder
 * source as their activity.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ScopedComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, app.player.PlaybackCallback, app.player.PlayerInjector {

  public final ApplicationComponent parent;

  public final SingletonComponent module;

  public ScopedComponent(ApplicationComponent parent, SingletonComponent module) {
    this.parent = parent;
    this.module = module;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return module.getHiltInternalFactoryFactory();
  }
}
