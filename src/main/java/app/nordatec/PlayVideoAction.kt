/*
 * Loads one video into a playback and starts it at a given time, rewriting HLS sources on the way.
 * The video takes the first playlist slot. If the current item's path ends in .m3u8, its URL is
 * switched to an .aac one with a listener id appended, and the item is set back on the player as
 * AAC audio. Last, the player seeks and play begins. The action reads the owning controller's
 * advertisingId and playback, and withPlayback runs it on the player's thread.
 */
package app.nordatec

import app.di.AppComponentProvider
import app.identifier.FallbackAppIdentifier
import app.identifier.GoogleAdIdentifier
import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration

class PlayVideoAction(private val video: Video,private val owner:AdvertisingPlaybackController,private val initialTime:Duration) : (ExoMediaPlayback) -> Unit {

    override fun invoke(playback: ExoMediaPlayback) {
        // If the playlist is currently empty then just add the video;
        // otherwise replace the first one
        val playlist = playback.playlist
        if (!playlist.isEmpty()) {
            playback.replace(0, video)
            playback.setCurrentIndex(0)
        } else {
            playback.add(video)
        }

        val player: Player = playback.player
        val controller = owner

        val currentMediaItem = player.currentMediaItem

        var isHls = false
        if (currentMediaItem != null) {
            // Only the last path segment is checked, after lowercasing, so a query string does not
            // hide the extension: /live/Stream.M3U8?x=1 counts as HLS.
            isHls = currentMediaItem.localConfiguration?.uri?.lastPathSegment?.lowercase()
                ?.let { it.endsWith(".m3u8", false) }
                ?: false
        }

        // Play HLS streams as AAC audio and tag the URL with the listener id
        if (isHls) {
            if (currentMediaItem != null) {
                val existUrl = currentMediaItem.localConfiguration?.uri?.toString()

                var updatedUri: String? = null

                if (existUrl != null) {
                    val builder = StringBuilder(existUrl.replace(".m3u8", ".aac", true))

                    // The provider must be an AppComponentProvider or the cast throws. When its
                    // dataSource is null, runBlocking holds the player's thread until
                    // fetchIdentifier returns.
                    val advertisingId = controller.advertisingId
                    // Use the cached identifier, or load it when none is cached yet
                    val identifier = (advertisingId.platformIdentifierProvider as AppComponentProvider).dataSource
                        ?: runBlocking(EmptyCoroutineContext) { advertisingId.fetchIdentifier() }

                    // A Google identifier appends &lsid=gaid:<id> and a fallback one appends
                    // &lsid=app:<id>. A null identifier leaves the .aac URL without an lsid
                    // parameter.
                    when (identifier) {
                        is GoogleAdIdentifier -> builder.append("&lsid=gaid:" + identifier.id)
                        is FallbackAppIdentifier -> builder.append("&lsid=app:" + identifier.id)
                        null -> {}
                    }

                    updatedUri = builder.toString()
                }

                val updatedHlsMediaItem = currentMediaItem
                    .buildUpon()
                    .setUri(updatedUri)
                    .setMimeType(MimeTypes.AUDIO_AAC)
                    .build()

                // setMediaItem replaces the player's whole item list with this single rewritten
                // item.
                player.setMediaItem(updatedHlsMediaItem)
            }
        }

        if (controller.playback.player == null) {
            controller.playback.addAll(emptyList())
        }
        if (controller.playback.player != null) {
            // A negative start time is clamped to zero for the seek, so -3 s seeks to 0 ms, while
            // play below gets the unclamped milliseconds.
            controller.playback.player.seekTo(initialTime.coerceAtLeast(Duration.ZERO).inWholeMilliseconds)
        }

        playback.play(initialTime.inWholeMilliseconds)
    }


}
