/*
 * Runs as a coroutine body in the session scope. It sets the image URL and an IconTarget, built
 * from the session, item and callback, on an h_2 builder made from the session context. It then
 * passes what builder.a() returns to session.imageLoader.c.
 */
package app.playback2

import com.brightcove.player.playback.PlaybackNotification
import h3.h_2
import imaging.IconTarget
import kotlinx.coroutines.CoroutineScope
import playable.NotificationTarget

/**
 * Загружает иконку уведомления в корутине сессии.
 */
class BitmapLoader(
    val session: PlaybackSession,
    val imageUrl: String,
    val item: NotificationTarget,
    val callback: PlaybackNotification.MediaDescriptionAdapter.BitmapCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = h_2(session.context)
        builder.c = imageUrl
        builder.d = IconTarget(session, item, callback)
        builder.b()
        val request = builder.a()
        session.imageLoader.c(request)
    }
}
