package app.model

/**
 * What an event-stream connection passes on: the data of one received event ([TextData]), or
 * [EventStreamClosed] once the stream gave up reconnecting.
 */
sealed interface EventStreamState

/**
 * The stream failed too often and will not reconnect (ConnectionRetryLoop).
 */
data object EventStreamClosed : EventStreamState
