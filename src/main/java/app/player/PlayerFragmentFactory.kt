/*
 * Provides one function object whose job is chosen by kind, with the input and payload cast to
 * whatever that kind expects. Kind 0 takes a Context and builds a FragmentContainerView with
 * viewId. It then swaps any earlier preview fragment in that id for a new PrimeVideoPlayerFragment
 * holding the video id, and returns the container. Kind 1 places the payload Placeable in a
 * placement scope. Any other kind stores an HtmlEmbedView in a MutableStore under viewId. A wrong
 * input type throws ClassCastException.
 */
package app.player

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.embed.HtmlEmbedView
import app.embed.MutableStore

class PlayerFragmentFactory(
    private val viewId: Int,
    private val kind: Int,           // 0 = preview player fragment, 1 = placement offset, else = store key
    private val payload: Any
) : (Any?) -> Any {

    constructor(viewId: Int, videoId: String) : this(viewId, 0, videoId)

    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val context = input as Context

                val videoId = payload as String

                val container = FragmentContainerView(context).apply {
                    id = viewId
                }

                val activity = context as FragmentActivity
                val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                // Old preview fragments with the same tag and id are removed in the same
                // transaction as the add, so each container ends up holding one preview fragment.
                activity.supportFragmentManager.fragments
                    .filter { it.tag == "PrimeVideoInlinePreviewPlayerFragment" && it.id == viewId }
                    .forEach { fragmentTransaction.remove(it) }
                val videoFragment = PrimeVideoPlayerFragment()
                val args = Bundle().apply {
                    putString("KEY_EXTRA_VIDEO_ID", videoId)
                }
                videoFragment.arguments = args
                fragmentTransaction.add(viewId, videoFragment, "PrimeVideoInlinePreviewPlayerFragment")
                // commit() schedules the transaction instead of running it at once, so the
                // returned container must be attached under viewId by the time it runs.
                fragmentTransaction.commit()

                return container
            }
            1 -> {
                val scope = input as Placeable.PlacementScope
                // Here viewId is used as the y offset in pixels: a viewId of 24 places the payload
                // at (0, 24).
                with(scope) {
                    (payload as Placeable).place(0, viewId)
                }
                return Unit
            }
            else -> {
                val webView = input as HtmlEmbedView
                val store = payload as MutableStore
                // putIfAbsent keeps the first view stored for a viewId and ignores later ones for
                // the same id.
                store.entries.putIfAbsent(viewId, webView)
                return Unit
            }
        }
    }
}
