// Alias names under which the app's code names library and app classes.
package appbase

/** What the main screen hands each tab screen (its bars' padding, its message host). */
typealias AppBaseModel = dependencies.ScreenDependency
