/*
 * Opens a web socket and suspends until it is ready. A request is built from the url and headers,
 * and a listener is given both the deferred and the message channel. A caller-set extensions
 * header fails the session at once. Otherwise a client copy with a checked protocol list sends the
 * upgrade request asynchronously. Both branches then wait on the deferred before a close handler
 * is registered on the channel and the channel and session are returned together.
 */
package app.deferred

import callbacks.IndexedCallback
import calls.HttpCall
import channel.ChannelFactory
import connection.SocketConnection
import coroutine.DeferredFactory
import handlers.IndexedHandler
import headers.HeaderConversions
import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import listeners.ListenerFactory
import requests.RequestBuilder
import tasks.TaskScheduler
import transport.HttpClient
import transport.Protocol
import websocket.SocketSession

class WebSocketDialer(
  val client: HttpClient,
) {

  suspend fun openWebSocket(
    url: String,
    headers: List<*>
  ): SocketConnection {
    val messages = ChannelFactory.create(Int.MAX_VALUE)
    val opened = DeferredFactory.create()
    val requestBuilder = RequestBuilder(10)
    requestBuilder.url(url)
    requestBuilder.headers = HeaderConversions.toHeadersBuilder(headers).build()
    val request = requestBuilder.build()
    val listener = IndexedCallback(2, opened, messages)
    val webSocket = SocketSession(TaskScheduler.instance, request, listener, Random(), 0, client.minCompressSize)

    if (request.headers.get("Sec-WebSocket-Extensions") != null) {
      webSocket.failWebSocket(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
    } else {
      // Connect through a copy of the client restricted to the web socket protocols.
      val clientBuilder = client.newBuilder()
      clientBuilder.eventListenerFactory = ListenerFactory(4)
      val protocolsCopy = SocketSession.supportedProtocols.toMutableList()
      // Any failed check throws IllegalArgumentException: at least one of h2_prior_knowledge or
      // http/1.1, h2_prior_knowledge only on its own, no http/1.0 and no null entries.
      require(Protocol.H2_PRIOR_KNOWLEDGE in protocolsCopy || Protocol.HTTP_1_1 in protocolsCopy) {
        "protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy"
      }
      require(Protocol.H2_PRIOR_KNOWLEDGE !in protocolsCopy || protocolsCopy.size <= 1) {
        "protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy"
      }
      require(Protocol.HTTP_1_0 !in protocolsCopy) {
        "protocols must not contain http/1.0: $protocolsCopy"
      }
      require(null !in protocolsCopy) { "protocols must not contain null" }
      // SPDY_3 passes the checks but is dropped afterwards: [HTTP_1_1, SPDY_3] becomes [HTTP_1_1].
      protocolsCopy.remove(Protocol.SPDY_3)
      // cachedRoutes is cleared only when the protocol list differs from the one the builder
      // already had.
      if (protocolsCopy != clientBuilder.protocols) {
        clientBuilder.cachedRoutes = null
      }
      clientBuilder.protocols = Collections.unmodifiableList(protocolsCopy)
      val webSocketClient = HttpClient(clientBuilder)

      val upgradeBuilder = request.newBuilder()
      upgradeBuilder.header("Upgrade", "websocket")
      upgradeBuilder.header("Connection", "Upgrade")
      upgradeBuilder.header("Sec-WebSocket-Key", webSocket.key)
      // Version 13 is the web socket protocol version.
      upgradeBuilder.header("Sec-WebSocket-Version", "13")
      upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate")
      val upgradeRequest = upgradeBuilder.build()

      // Establish the connection.
      val call = HttpCall(webSocketClient, upgradeRequest, true)
      webSocket.call = call
      // enqueue returns without waiting; completion reaches the callback that holds the session
      // and the upgrade request.
      call.enqueue(IndexedCallback(7, webSocket, upgradeRequest))
    }

    // Both branches reach this await, including the one where the session was failed.
    opened.await()
    messages.invokeOnClose(IndexedHandler(webSocket, 5))
    return SocketConnection(messages, webSocket)
  }
}
