package app.intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import android.content.Intent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultObserver

/**
 * Holds a coroutine scope running on the I/O dispatcher and the shared flow
 * that intents are emitted into.
 */
class IoChannelHolder(ioDispatcher: CoroutineDispatcher) : AppAuthResultObserver {
    /**
     * Adding ioDispatcher to the context makes scope work run there.
     */
    val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    val events = MutableSharedFlow<Intent>()

    /**
     * Called by the result receiver on the main thread; the intent goes out on [scope], so the
     * receiver does not wait for the collector.
     */
    override fun onAppAuthResult(intent: Intent) {
        scope.launch { sendIntent(intent) }
    }
}
