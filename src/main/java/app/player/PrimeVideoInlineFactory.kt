/*
 * Works as a Context-to-View factory. It returns a FragmentContainerView with viewId and commits a
 * PlayerFragment into it. The fragment's arguments hold the video id and the flags for controls,
 * looping, muting and forced auto-play. The playback token and preview image URL are added only
 * when present. It first calls removeFragmentsByTag with the same tag it gives the new fragment.
 */
package app.player

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.content4.ImageSource
import app.content4.ImageUrls
import app.content4.EmptyImage

class PrimeVideoInlineFactory(
    private val viewId: Int,
    private val videoId: String,
    private val showControls: Boolean,
    private val autoPlay: Boolean,
    private val loopVideo: Boolean,
    private val muteVideo: Boolean,
    private val playbackToken: String?,
    private val previewImage: ImageSource?
) : (Context) -> View {

    override fun invoke(factoryContext: Context): View {
        removeFragmentsByTag(factoryContext, "PrimeVideoLanvoLiaFragment")

        val container = FragmentContainerView(factoryContext).apply {
            id = viewId
        }

        // The Context must be a FragmentActivity, or the cast throws ClassCastException.
        val context = factoryContext as FragmentActivity
        val fragmentTransaction = context.supportFragmentManager.beginTransaction()
        val videoFragment = PlayerFragment()
        val args = Bundle().apply {
            putString("KEY_EXTRA_VIDEO_ID", videoId)
            putBoolean("KEY_CONTROL_SHOW", showControls)
            putBoolean("KEY_LOOP_VIDEO", loopVideo)
            putBoolean("KEY_MUTE_VIDEO", muteVideo)
            putBoolean("KEY_FORCE_AUTO_PLAY", autoPlay)
            // A null token leaves the key out entirely instead of storing a null.
            playbackToken?.let { putString("KEY_PLAYBACK_TOKEN", it) }
            previewImage?.let {
                // EmptyImage maps to null, and so does a null defaultUrl, so in both cases no
                // preview image key is written.
                val imageUrl: String? = when (it) {
                    is ImageUrls -> it.defaultUrl
                    EmptyImage   -> null
                }
                imageUrl?.let { url -> putString("KEY_PREVIEW_IMAGE", url) }
            }
        }
        videoFragment.arguments = args
        fragmentTransaction.add(viewId, videoFragment, "PrimeVideoLanvoLiaFragment")
        fragmentTransaction.commit()

        return container
    }
}
