package app.ui3

/**
 * Marks the activity component as the injector of VideoPlayerActivity; ActivityInitializer does the
 * injection.
 */
interface ScreenInjector
