package app.di2;

import builder.ActivityBuilderEntryPoint;
import builder.LifecycleEntryPoint;
import component.GeneratedComponent;
import provider.CachingProviders;
import provider.Provider;

public final class ModuleComponent implements ActivityBuilderEntryPoint, LifecycleEntryPoint, GeneratedComponent {

  public final ApplicationComponent parent;

  public final ModuleComponent self;

  public final Provider provider;

  public ModuleComponent(ApplicationComponent parent) {
    self = this;

    this.parent = parent;
    // Each ModuleComponent wraps its own DefaultProvider, so no two instances share this provider.
    provider = CachingProviders.of(new DefaultProvider());
  }

}
