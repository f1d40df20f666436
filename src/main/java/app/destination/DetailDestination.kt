package app.destination

/**
 * A screen or an outside target that the app navigates to through navigation2.AppNavigator.
 */
interface DetailDestination
