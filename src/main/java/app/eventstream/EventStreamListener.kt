package app.eventstream

import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.io.IOException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.times

/**
 * The listener of an [EventStreamConnection]'s calls. Its open and failure handling are the
 * onConnectionOpened/onConnectionFailure bodies kept in app/webview/listener/WebMessageListenerAdapter
 * (an R8-merged class that stays out of the build); a stream the server ends counts as a failure;
 * each received event goes to the connection's events through [EventMessageEmitter].
 */
class EventStreamListener(private val connection: EventStreamConnection) : EventSourceListener() {

    override fun onOpen(eventSource: EventSource, response: Response) {
        // Resetting the count means the first failure after a successful open waits only 5 s
        // again.
        Log.i(LogTags.TAG, "connection open")
        connection.retryCount.set(0)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Emitted on the reading thread, so events reach the collectors in the order they came.
        runBlocking { EventMessageEmitter(connection, data).emit() }
    }

    override fun onClosed(eventSource: EventSource) {
        Log.i(LogTags.TAG, "connection closed")
        // The server ended the stream (a restart, a proxy's time limit): while the call is still the
        // connection's, it is opened again as after a failure.
        onFailure(eventSource, IOException("stream ended by the server"), null)
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        // A cancelled call counts as a cancel, so no retry is scheduled and the failure count is
        // left as is. Once open, a cancelled call fails with its closed socket, not "Canceled":
        // a call that is no longer the connection's (cleared or replaced under the mutex) was
        // cancelled too.
        val replaced = runBlocking { connection.mutex.withLock { eventSource !== connection.activeCall } }
        if (replaced || t is IOException && t.message == "Canceled") {
            Log.i(LogTags.TAG, "connection canceled")
        } else {
            // The attempt number is 1-based because it is read before the increment. The first
            // failure waits 5 s and the second 10 s; at the third ConnectionRetryLoop ends the stream.
            val attempt = connection.retryCount.getAndIncrement() + 1
            // Linear backoff of 5 seconds per failed attempt, capped at 2 minutes.
            val backoff = attempt * 5.seconds
            val maxBackoff = 2.minutes
            val retryDelay = if (backoff > maxBackoff) maxBackoff else backoff
            val failure = t as? Exception ?: IOException("connection failed: ${response?.code}", t)
            connection.scope.launch { ConnectionRetryLoop(retryDelay, connection, failure).run() }
        }
    }
}
