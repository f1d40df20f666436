/*
 * Runs the release step for one of several kinds of object when a disposable effect ends. The
 * target is stored as Any and cast in dispose according to kind, so the constructor's kind must
 * match the target's type or dispose throws ClassCastException. Kind values outside 0 to 10 remove
 * the target from NavControllerRegistry.controllers.
 */
package app.ads.targeting

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.activity.CallbackRegistry
import app.activity.LauncherRegistry
import app.core.DownloadViewModel
import app.core.ListenerHolder
import app.navigation.NavControllerRegistry
import app.ui.layout.LayoutListener
import app.ui.node.NodeItemAdapter
import app.ui.state.ProgressController
import app.ui.state.StateHolder
import app.ui.window.ComposeViewHost
import app.ui.window.LibraryViewModel
import com.google.android.gms.ads.admanager.AdManagerAdView
import g2.B_2

// Releases the object held for a disposable effect; [kind] selects how.
class CleanupHandle(private val target: Any, private val kind: Int) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            0 -> { (target as AdManagerAdView).destroy() }

            1 -> { (target as DownloadViewModel).reference = null }

            2 -> {
                val holder = target as ListenerHolder
                holder.listener = null
            }

            3 -> { (target as NodeItemAdapter).callback.invoke() }

            4 -> { (target as StateHolder).release() }

            // Besides cancelling the controller, this also sets its loading value to false.
            5 -> {
                val controller = target as ProgressController
                controller.cancel()
                val lifecycle = controller.loading
                lifecycle.value = false
            }

            6 -> {
                val layout = target as LayoutListener
                val tree = layout.registered
                val origin = layout.view
                // The global layout listener is removed only when it is registered, and clearing
                // the flag makes a second dispose skip that removal, while the attach-state
                // listener is removed either way.
                if (tree) {
                    origin.viewTreeObserver.removeOnGlobalLayoutListener(layout)
                    layout.registered = false
                }
                origin.removeOnAttachStateChangeListener(layout)
            }

            7 -> {
                val stub = target as LauncherRegistry
                val launcher = stub.launcher
                // A launcher that was never set makes dispose throw instead of doing nothing.
                if (launcher != null) {
                    launcher.unregister()
                } else {
                    throw IllegalStateException("Launcher has not been initialized")
                }
            }

            8 -> {
                val dispatcher = target as CallbackRegistry
                // Every callback in the registry is cancelled, and an empty list does nothing.
                for (callback in dispatcher.callbacks) {
                    callback.cancel()
                }
            }

            9 -> {
                val dialog = target as LibraryViewModel
                // Dismisses first, then disposes the composition held in callbacks.
                dialog.dismiss()
                dialog.callbacks.disposeComposition()
            }

            10 -> {
                val host = target as ComposeViewHost
                // The composition is disposed and the lifecycle owner cleared before
                // removeViewImmediate takes the view out of the window synchronously.
                host.disposeComposition()
                host.setViewTreeLifecycleOwner(null)
                val display = host.windowManager
                display.removeViewImmediate(host)
            }

            else -> { NavControllerRegistry.controllers.remove(target as B_2) }
        }
    }
}
