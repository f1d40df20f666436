package app.main

/**
 * Marks the activity component as the injector of MainActivity; app/ui3/ActivityInitializer does the
 * injection.
 */
interface MainInjector
