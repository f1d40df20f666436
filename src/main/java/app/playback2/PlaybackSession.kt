/*
 * Holds the state that the notification adapter and BitmapLoader share. This is a coroutine scope
 * on the given ioDispatcher, an image loader, the last icon and the current notification data. A
 * SupervisorJob keeps one failed icon load from cancelling the notificationData collection.
 */
package app.playback2

import W2.l
import X6.u_2
import kotlinx.coroutines.CoroutineDispatcher
import android.graphics.Bitmap
import e7.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import media.createImageLoader
import mediasession.PlaybackSessionInterface
import app.audio.content.NotificationContentData
import playable.NotificationTarget
import za.co.ellevio.plus.App

class PlaybackSession(
    val context: App,
    ioDispatcher: d_2,
    val dispatcher: u_2?,
    audioPlayer: PlaybackDataProvider
) : PlaybackSessionInterface {

    /** Scope с SupervisorJob: на случай, если какая-то дочерняя корутина
     * отвалится, остальные продолжат работу */
    val scope = CoroutineScope(
        context = SupervisorJob().plus(ioDispatcher)
    )

    /** Загрузчик картинок для иконки уведомления */
    val imageLoader: l = createImageLoader(context)

    /** Кэш последней загруженной иконки */
    var lastIcon: Pair<NotificationTarget, Bitmap>? = null

    /**
     * Collection starts eagerly in scope at construction, so value is current whenever the adapter
     * reads it synchronously. It is null until the first playable arrives, and again whenever the
     * playable is null.
     */
    val notificationData: StateFlow<NotificationContentData?> = audioPlayer.playable
        .map { playable -> playable?.notificationData }
        .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = null)

}
