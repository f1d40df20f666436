/*
 * Declares the application-wide component type as an abstract class that gathers Hilt's singleton
 * component interfaces and the app's entry points into one type. ApplicationComponent extends it
 * and implements each method. Any object holding the application component can therefore be cast
 * to one of these interfaces to reach its dependencies.
 */
package app.di2;

import za.co.ellevio.plus.functionality.shared.activity.provider.ActiveActivityProviderInitializer;

import za.co.ellevio.plus.functionality.shared.ad.identifier.provider.data.initializer.AdvertisingIdInitializer;
import za.co.ellevio.plus.functionality.ads.AdMobInitializer;
import entrypoints.EditorialPushesEntryPoint;
import entrypoints.SubscriptionEntryPoint;
import downloads.DownloadsEntryPoint;

import appentry.AppEntryPoint;
import appentry.AppInjector;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.RetainedEntryPoints.ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultLocalBroadcastReceiver;

/**
 * Every interface listed here needs a method body in the final subclass ApplicationComponent.
 * Adding an entry point without a matching implementation there stops that class from compiling.
 */
public abstract class AppInitializers
    implements FragmentGetContextFixEntryPoint, ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint, GeneratedComponent,
    dagger.hilt.components.SingletonComponent,
    AppInjector, AppEntryPoint, ActiveActivityProviderInitializer.ActiveActivityEntryPoint,
    AdvertisingIdInitializer.AdvertisingIdEntryPoint, AppAuthResultLocalBroadcastReceiver.AppAuthResultBroadcastReceiverEntryPoint,
    AdMobInitializer.AdMobEntryPoint, SubscriptionEntryPoint, DownloadsEntryPoint,
    EditorialPushesEntryPoint {}
