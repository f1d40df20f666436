package app.di2;

import za.co.ellevio.plus.functionality.ads.AdMobInitializer;
import za.co.ellevio.plus.functionality.shared.activity.provider.ActiveActivityProviderInitializer;
import za.co.ellevio.plus.functionality.shared.ad.identifier.provider.data.initializer.AdvertisingIdInitializer;

import appentry.AppEntryPoint;
import appentry.AppInjector;
import appinit.ApplicationEntryPoint;
import builder.RetainedBuilderEntryPoint;
import builder.ServiceBuilderEntryPoint;
import component.GeneratedComponent;

/**
 * Abstract application-level component combining the application, builder and initializer entry
 * points; ApplicationComponent extends it and holds the providers.
 */
public abstract class AppInitializers
    implements ApplicationEntryPoint, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, GeneratedComponent,
    SingletonEntryPoint, AdMobInitializer.AdMobEntryPoint,
    AppInjector, AppEntryPoint, ActiveActivityProviderInitializer.ActiveActivityEntryPoint,
    AdvertisingIdInitializer.AdvertisingIdEntryPoint, app.intent.IntentEntryPoint, app.downloads.DownloadsEntryPoint {}
