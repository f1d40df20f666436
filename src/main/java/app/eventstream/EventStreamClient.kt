package app.eventstream

import app.eventstream.data.EventStreamParams
import app.result.DataState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.Request
import okhttp3.sse.EventSource
import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.PlayingStationApi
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
  val lazyState: Lazy<JsonAdapter<List<PlayingStationApi>>> = lazy {
    moshi.adapter(Types.newParameterizedType(List::class.java, PlayingStationApi::class.java))
  }

  /**
   * The stream of the station that params names: each collector opens its own connection, which is
   * dropped when the collector stops. Each event's first payload arrives as ApiSuccessResult.
   */
  fun stationsStream(params: EventStreamParams): Flow<DataState<*>> = channelFlow {
    ConnectSessionJob(this@EventStreamClient, params).run(this)
  }
}
