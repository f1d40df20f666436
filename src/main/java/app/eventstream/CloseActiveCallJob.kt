package app.eventstream

import kotlinx.coroutines.sync.withLock

class CloseActiveCallJob(
  private val connection: EventStreamConnection,
  // A retry reconnects only a connection still held: a disconnect while it waited cleared it.
  private val onlyIfActive: Boolean = false,
) {
  suspend fun run() {
    // Cancel any previous call before opening a new one, so at most one stays active.
    connection.mutex.withLock {
      if (onlyIfActive && connection.activeCall == null) return@withLock
      connection.activeCall?.cancel()
      connection.activeCall = connection.eventSourceFactory.newEventSource(connection.requestProvider.invoke(), connection.connectionListener)
    }
  }
}
