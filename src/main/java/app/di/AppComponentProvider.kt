/*
 * Implements PlatformIdentifierProvider, keeping the App it was built with and a mutable
 * GoogleAdIdentifier slot that starts as null.
 */
package app.di

import app.identifier.GoogleAdIdentifier
import app.platform.PlatformIdentifierProvider
import za.co.ellevio.plus.App

class AppComponentProvider(context: App) : PlatformIdentifierProvider {
    val app: App = context
    var dataSource: GoogleAdIdentifier? = null
}
