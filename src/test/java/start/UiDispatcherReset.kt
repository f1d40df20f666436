package start

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test: Compose's main-thread dispatcher is one per process, but Robolectric drops the
 * main looper's messages after each test. A test that ends while the dispatcher has a dispatch
 * posted leaves it marked as scheduled with no message left to run it, and every later test's
 * composition would wait for it forever. The marks are cleared here so that the next dispatch posts
 * again (and runs what was queued).
 */
class UiDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }
        if (!(main.get(null) as Lazy<*>).isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }
}
