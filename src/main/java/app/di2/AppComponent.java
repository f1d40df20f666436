/*
 * Declares the activity-level component type as an abstract class. It combines Hilt's activity,
 * view-model-factory and fragment-builder entry interfaces with the app's MainInjector and
 * ScreenInjector. SingletonComponent extends it and supplies every method body.
 */
package app.di2;

import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

public abstract class AppComponent
    implements ActivityComponent, ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent,
    app.main.MainInjector, app.ui3.ScreenInjector {}
