package app.di2;

import builder.FragmentBuilderEntryPoint;
import component.GeneratedComponent;
import entrypoint.ActivityEntryPoint;
import entrypoint.ViewModelEntryPoint;

/**
 * Abstract component type that only gathers the entry-point and injector interfaces listed here.
 */
public abstract class AppComponent
    implements ActivityEntryPoint, ViewModelEntryPoint, FragmentBuilderEntryPoint, GeneratedComponent,
    app.main.MainInjector, app.ui3.ScreenInjector {}
