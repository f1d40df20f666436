/*
 * Acts as the activity-retained container, and ApplicationComponent creates one per
 * retained-builder call. It builds activity containers (SingletonComponent) that see both the
 * application parent and this object. Its retained lifecycle is created on first request and then
 * reused for as long as this instance lives.
 */
package app.di2;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.RetainedEntryPoints.ActivityRetainedLifecycleEntryPoint;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ModuleComponent implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

  public final ApplicationComponent parent;

  public final ModuleComponent self;

  public final Provider provider;

  public ModuleComponent(ApplicationComponent parent) {
    self = this;

    this.parent = parent;
    // DefaultProvider's get() returns a new RetainedLifecycleImpl every time. Wrapping it in
    // DoubleCheck makes that run once, so every getActivityRetainedLifecycle call on this
    // component returns the same lifecycle.
    provider = DoubleCheck.provider(new DefaultProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new SingletonComponent(parent, self);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) provider.get();
  }
}
