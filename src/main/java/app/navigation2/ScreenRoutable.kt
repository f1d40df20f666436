package app.navigation2

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A screen the app reports as a screen view; its parameters name the page.
 */
abstract class ScreenRoutable : Routable {
    override fun getRoute(): String = FirebaseAnalytics.Event.SCREEN_VIEW
}
