package za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer

import android.content.Intent

/**
 * Receives the intent AppAuth sends when the browser step ends (the completed or the cancelled
 * result); BrowserAuthManager waits for it. app.intent.IoChannelHolder is the app's one.
 */
interface AppAuthResultObserver {
    fun onAppAuthResult(intent: Intent)
}
