// Stand-in, not part of Hilt: entry points that only Hilt's code generator could name.
package dagger.hilt.android.internal.managers;

/**
 * Not part of Hilt. Hilt's entry points for the retained component are nested in
 * ActivityRetainedComponentManager, which is not public, so only Hilt's code generator can name
 * them. This build has no code generator: the app's hand-written components (app/di2) implement
 * these public interfaces, which are those entry points.
 */
public interface RetainedEntryPoints {
  interface ActivityRetainedComponentBuilderEntryPoint
      extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {}

  interface ActivityRetainedLifecycleEntryPoint
      extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {}
}
