package app.di2;

import component.GeneratedComponent;
import entrypoint.ServiceEntryPoint;

/**
 * Holds the application component and a SingletonComponent; it has no providers of its own.
 */
public final class ScopedComponent implements ServiceEntryPoint, GeneratedComponent, app.player.PlaybackCallback, app.player.PlayerInjector {

  public final ApplicationComponent parent;

  public final SingletonComponent module;

  public ScopedComponent(ApplicationComponent parent, SingletonComponent module) {
    this.parent = parent;
    this.module = module;
  }

}
