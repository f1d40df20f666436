package app.auth

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultLocalBroadcastReceiver
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultObserver

/**
 * The application the sign-in tests run in: its component injects the result observer into the
 * receiver, as the app's component (app/di2) does.
 */
class AuthTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var observer: AppAuthResultObserver

    override fun generatedComponent(): Any =
        object : AppAuthResultLocalBroadcastReceiver.AppAuthResultBroadcastReceiverEntryPoint {
            override fun injectIn(receiver: AppAuthResultLocalBroadcastReceiver) {
                receiver.appAuthResultObserver = observer
            }
        }
}
