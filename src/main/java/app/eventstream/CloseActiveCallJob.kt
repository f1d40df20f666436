package app.eventstream

import kotlinx.coroutines.sync.withLock

class CloseActiveCallJob(
  private val connection: EventStreamConnection
) {
  suspend fun run() {
    // Cancel any previous call before opening a new one, so at most one stays active.
    connection.mutex.withLock {
      connection.activeCall?.cancel()
      connection.activeCall = connection.eventSourceFactory.newEventSource(connection.requestProvider.invoke(), connection.connectionListener)
    }
  }
}
