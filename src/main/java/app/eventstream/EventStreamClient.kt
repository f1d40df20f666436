package app.eventstream

import app.eventstream.data.EventStreamPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.Request
import handwriting.EventSource
import java.util.concurrent.ConcurrentHashMap

class EventStreamClient(
  val request: Request,
  val moshi: Moshi,
  val ioDispatcher: CoroutineDispatcher,
  val eventSourceFactory: EventSource.Factory
) {
  /**
   * SupervisorJob: a failing child does not cancel its siblings or this scope.
   */
  val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
  val pendingRequests = ConcurrentHashMap<Any, () -> Unit>()
  /**
   * Adapter for a JSON array of EventStreamPayload, built once on first use and shared by all
   * sessions.
   */
  val lazyState: Lazy<JsonAdapter<List<EventStreamPayload>>> = lazy {
    moshi.adapter(Types.newParameterizedType(List::class.java, EventStreamPayload::class.java))
  }
}
