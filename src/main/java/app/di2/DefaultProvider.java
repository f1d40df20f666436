package app.di2;

import entrypoint.RetainedLifecycle;
import provider.Provider;

/**
 * Each get() returns a new RetainedLifecycle.
 */
public final class DefaultProvider implements Provider {

  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
