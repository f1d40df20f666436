/*
 * Service-level container holding only a parent reference. fcmTokenRegistrar reads the parent's
 * provider on each call, so whether the registrar is shared is decided by the application
 * component, not here.
 */
package app.di2;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.push.FcmTokenRegistrar;

public final class ParentHolder implements ServiceComponent, GeneratedComponent, app.push.PushInjector {

  public final ApplicationComponent parent;

  public ParentHolder(ApplicationComponent parent) {
    this.parent = parent;
  }

  @Override
  public FcmTokenRegistrar fcmTokenRegistrar() {
    return (FcmTokenRegistrar) parent.fcmTokenRegistrarProvider.get();
  }

}
