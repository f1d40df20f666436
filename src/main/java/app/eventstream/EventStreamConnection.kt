/*
 * Holds one connection's shared state: the active event source guarded by mutex, a retry counter,
 * and a shared flow of events fed by its listener and emitters.
 */
package app.eventstream

import app.model.EventStreamState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okhttp3.Request
import okhttp3.sse.EventSource
import java.util.concurrent.atomic.AtomicInteger

class EventStreamConnection(
  val eventSourceFactory: EventSource.Factory,
  val requestProvider: () -> Request,
  ioDispatcher: CoroutineDispatcher
) {

  var activeCall: EventSource? = null

  val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

  val mutex = Mutex()

  val retryCount = AtomicInteger(0)

  /**
   * With no replay or buffer, events emitted while nothing collects are lost.
   */
  val events = MutableSharedFlow<EventStreamState>()

  val eventFlow = events.asSharedFlow()

  val connectionListener = EventStreamListener(this)

  /**
   * Returns at once; the clearing runs later in scope.
   */
  fun disconnect() {
    scope.launch {
      ClearActiveCallJob(this@EventStreamConnection).run()
    }
  }
}
