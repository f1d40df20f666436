/*
 * Cancels and clears the connection's active event source under its mutex, so a waiting retry
 * won't reconnect.
 */
package app.eventstream

import kotlinx.coroutines.sync.withLock

class ClearActiveCallJob(
  private val connection: EventStreamConnection
) {
  suspend fun run() {
    connection.mutex.withLock {
      connection.activeCall?.cancel()
      connection.activeCall = null
    }
  }
}
