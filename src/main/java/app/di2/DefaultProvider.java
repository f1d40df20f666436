package app.di2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/**
 * Each get() returns a new RetainedLifecycleImpl.
 */
public final class DefaultProvider implements Provider {

  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
