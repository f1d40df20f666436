/*
 * Opens one connection per producer, starts its first call, forwards parsed events into the
 * producer and disconnects when the producer closes.
 */
package app.eventstream

import app.eventstream.data.EventStreamParams
import app.state.DataState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ConnectSessionJob(
  private val client: EventStreamClient,
  private val params: EventStreamParams
) {
  suspend fun run(sink: ProducerScope<DataState<*>>) {
    val connection = EventStreamConnection(client.eventSourceFactory, { params.toRequest(client.request) }, client.ioDispatcher)
    // The first call opens in the connection's own scope, not the producer's.
    connection.scope.launch {
      CloseActiveCallJob(connection).run()
    }
    // Collection runs in the producer's scope, so it stops when the producer is cancelled.
    connection.eventFlow.onEach { EventParsingCollector(client, sink).collect(it) }.launchIn(sink)
    // Keep the producer open until the collector cancels, then drop the connection
    sink.awaitClose(connection::disconnect)
  }
}
