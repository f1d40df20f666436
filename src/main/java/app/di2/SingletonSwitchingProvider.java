package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import app.di.AppComponentProvider;
import app.id.AppIdProviders;
import app.idstore.AppGeneratedIdStore;
import app.idstore.FallbackAppGeneratedIdDataStore;
import app.intent.IoChannelHolder;
import kotlinx.coroutines.Dispatchers;
import navigation2.AppNavigator;
import za.co.ellevio.plus.App;

/**
 * Builds the application-wide instance of one provider index of ApplicationComponent. The index
 * names the instance; dependencies come from the component's other providers.
 */
public final class SingletonSwitchingProvider implements Provider<Object> {
  public final ApplicationComponent component;
  public final int id;

  public SingletonSwitchingProvider(ApplicationComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public Object get() {
    App app = (App) ApplicationContextModule_ProvideContextFactory.provideContext(component.context);
    switch (id) {
      case 0:
        return new ActivityTrackerHolder(app);
      case 1:
        return new IoChannelHolder(Dispatchers.getIO());
      case 2:
        return new AppNavigator();
      case 3:
        return new AppGeneratedIdStore(app);
      case 4:
        return new AppIdProviders(new AppComponentProvider(app), (FallbackAppGeneratedIdDataStore) component.provider3.get());
      default:
        throw new AssertionError(id);
    }
  }
}
