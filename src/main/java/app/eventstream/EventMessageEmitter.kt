/*
 * Wraps a text message as TextData and emits it on the connection's events.
 */
package app.eventstream

import app.model.TextData

class EventMessageEmitter(
  private val connection: EventStreamConnection,
  private val message: String
) {
  suspend fun emit() {
    connection.events.emit(TextData(message))
  }
}
