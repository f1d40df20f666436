package app.eventstream

import android.util.Log
import app.model.EventStreamClosed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

class ConnectionRetryLoop(
  private val retryDelay: Duration,
  private val connection: EventStreamConnection,
  private val failure: Exception,
) {
  suspend fun run() {
    Log.e(LogTags.TAG, "connection failure. retry in $retryDelay attempt ${connection.retryCount.get()}", failure)
    // EventStreamListener counts the failures in retryCount; from the third on it stops
    // reconnecting.
    if (connection.retryCount.get() < 3) {
      delay(retryDelay)
      // Reconnect runs in the connection's scope, not the caller's; a disconnect while it waited
      // (the active call cleared) leaves the stream closed.
      connection.scope.launch {
        CloseActiveCallJob(connection, onlyIfActive = true).run()
      }
    } else {
      // Too many failed attempts: report the stream as closed
      connection.events.emit(EventStreamClosed)
    }
  }
}
