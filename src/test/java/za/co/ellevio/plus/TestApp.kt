package za.co.ellevio.plus

import com.google.firebase.FirebaseApp

/**
 * The app as the platform starts it, for Robolectric (which picks this class up by its name in
 * place of [App]): the manifest's Firebase provider runs before the application's onCreate, and
 * Robolectric runs no manifest providers.
 */
class TestApp : App() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
