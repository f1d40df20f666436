package app.intent

import android.content.Intent

/**
 * Emits [input] into [IoChannelHolder.events].
 *
 * @param input the intent to emit
 */
internal suspend fun IoChannelHolder.sendIntent(input: Intent) {
    // Every sender on this holder emits into the same shared events flow.
    events.emit(input)
    return
}
