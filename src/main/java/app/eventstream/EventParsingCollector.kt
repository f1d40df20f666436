/*
 * Turns each connection event into a DataState on the producer: text becomes its first decoded
 * station, a close becomes an empty error, and any failure an error carrying its message.
 */
package app.eventstream

import android.util.Log
import app.model.EventStreamClosed
import app.model.EventStreamState
import app.model.TextData
import app.state.ApiError
import app.state.ApiErrorResult
import app.state.ApiSuccessResult
import app.state.DataState
import app.state.EmptyState
import app.result.NetworkError
import kotlinx.coroutines.channels.ProducerScope

class EventParsingCollector(
  private val client: EventStreamClient,
  private val sink: ProducerScope<DataState<*>>
) {
  suspend fun collect(event: EventStreamState) {
    try {
      when (event) {
        is TextData -> {
          // A null decode or an empty list sends nothing.
          client.lazyState.value.fromJson(event.data)?.firstOrNull()?.let {
            // trySend never suspends; a full or closed channel drops the value.
            sink.trySend(ApiSuccessResult(it))
          }
        }
        EventStreamClosed -> {
          sink.trySend(ApiErrorResult(EmptyState))
        }
        else -> throw NoWhenBranchMatchedException()
      }
    } catch (e: Exception) {
      Log.e(Timeouts.TAG, "Parsing error", e)
      sink.trySend(ApiErrorResult(ApiError(e.message)))
    }
  }
}
