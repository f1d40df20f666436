/*
 * Listens for auth result broadcasts and forwards those carrying request code 101 to the injected
 * AppAuthResultObserver. Dependencies come from the Hilt singleton component on the first
 * onReceive rather than at construction, and a lock ensures this receiver instance is injected
 * only once even when deliveries run concurrently.
 */
package za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.internal.Contexts
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class AppAuthResultLocalBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appAuthResultObserver: AppAuthResultObserver
    @Volatile
    private var isInjected = false
    private val lock = Any()

    override fun onReceive(context: Context, intent: Intent?) {
        ensureInjected(context)

        // A null intent gives a null code and a missing extra gives -1; both fall to the else
        // branch and are ignored.
        val requestCode = intent?.getIntExtra("EXTRA_REQUEST_CODE", -1)

        // Only the auth flow's request code is handled
        when (requestCode) {
            101 -> appAuthResultObserver.onAppAuthResult(intent)
            else -> return
        }
    }

    private fun ensureInjected(context: Context) {
        // Double-checked: once injected, the volatile flag lets calls skip the lock, and the
        // second check inside the lock stops two racing calls from both injecting.
        if (!isInjected) {
            synchronized(lock) {
                if (!isInjected) {
                    val application = Contexts.getApplication(context.applicationContext)
                    // Fails fast when the application is not Hilt-generated, since the cast below
                    // would otherwise fail.
                    if (application !is GeneratedComponentManager<*>) {
                        throw IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                + application.javaClass
                        )
                    }
                    (application.generatedComponent() as AppAuthResultBroadcastReceiverEntryPoint).injectIn(this)
                    // Set only after injection completes, so a thread that reads true through the
                    // volatile flag also sees the injected field.
                    isInjected = true
                }
            }
        }
    }

    companion object {
        const val NONE = 0
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppAuthResultBroadcastReceiverEntryPoint {
        fun injectIn(receiver: AppAuthResultLocalBroadcastReceiver)
    }
}
