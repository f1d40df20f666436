/*
 * Supplies the playback notification with its tap intent, title, text and large icon, reading each
 * from session.notificationData at call time. When session.lastIcon matches the current target,
 * its bitmap is returned directly. Otherwise, a BitmapLoader is launched in the session scope with
 * the library's callback, and null is returned for now.
 */
package app.playback2

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import app.content4.ImageUrls
import com.brightcove.player.playback.MediaPlayback
import com.brightcove.player.playback.PlaybackNotification
import kotlinx.coroutines.launch
import playable.EmptyNotificationTarget
import playable.NotificationTarget

class PlaybackNotificationAdapter(
    val session: PlaybackSession,
    val intentFactory: (NotificationTarget) -> Intent
) : PlaybackNotification.MediaDescriptionAdapter {

    override fun createCurrentContentIntent(playback: MediaPlayback): PendingIntent? {
        val session = this.session
        val content = session.notificationData.value
        // With no current content, an intent is still built, for EmptyNotificationTarget.
        val target = if (content != null) content.notificationTarget else EmptyNotificationTarget
        intentFactory(target).let { intent ->
            return PendingIntent.getActivity(
                session.context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    override fun getCurrentContentText(playback: MediaPlayback): CharSequence? {
        val content = session.notificationData.value
        // Without content, the library's default text is used; the title below follows the same
        // rule.
        return if (content != null) content.text else super.getCurrentContentText(playback)
    }

    override fun getCurrentContentTitle(playback: MediaPlayback): CharSequence {
        val content = session.notificationData.value
        return if (content != null) content.title else super.getCurrentContentTitle(playback)
    }

    override fun getCurrentLargeIcon(
        playback: MediaPlayback,
        callback: PlaybackNotification.MediaDescriptionAdapter.BitmapCallback
    ): Bitmap? {
        val session = this.session
        val content = session.notificationData.value
        return if (content != null) {
            val target = content.notificationTarget
            // The cache check compares targets with equals. On a match, the stored bitmap is
            // returned and no load starts.
            if (session.lastIcon?.first == target) {
                return session.lastIcon?.second
            }
            // Only an ImageUrls image source yields a URL, namely its defaultUrl; a null or any
            // other type means no icon is loaded.
            val imageUrl = session.notificationData.value?.imageSrc.let {
                    v -> when(v) { is ImageUrls -> v.defaultUrl else -> null}}
            // Стартуем загрузку в корутине
            if (imageUrl != null) {
                // The load runs asynchronously, so null is returned while it is in progress.
                session.scope.launch(block = BitmapLoader(session, imageUrl, target, callback))
                null
            } else null
        } else null
    }

    override fun getCurrentSubText(playback: MediaPlayback): CharSequence? {
        // Используем только title и text из NotificationContentData
        session.notificationData.value
        // The sub text is always the library default.
        return super.getCurrentSubText(playback)
    }

}
