/*
 * Runs one HTTP request per call, either executing it or extending it and passing it along an
 * InterceptorChain. With kind 0 the coroutine suspends around a blocking execute through the
 * dialer's client. The outcome is an HttpResponse of status, header pairs and body source, or a
 * NetworkRequestException. With any other kind, the interceptor at the chain's index is invoked
 * with a chain whose index is one higher, so each step moves one position along the same shared
 * argument list.
 */
package app.deferred

import androidx.mediarouter.app.V_2
import coroutine.ResumableContinuation
import core.HttpRequest
import engine.DialerHolder
import errors.NetworkRequestException
import handlers.IndexedHandler
import headers.HeaderConversions
import http.HttpBody
import http.HttpHeader
import http.HttpResponse
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import requests.RequestBuilder

/**
 * Kind 0 executes the request with the client held by [target]; any other kind appends the
 * headers held by [target] and passes the request on to the next interceptor.
 */
class HttpCallInterceptor(
  val target: Any?,
  val kind: Int,
) {

  /**
   * Kind 0 returns the value produced by the suspension; other kinds return whatever the next
   * interceptor returns.
   */
  suspend fun intercept(
    request: HttpRequest,
    chain: InterceptorChain
  ): Any? {
    val target = this.target
    return when (kind) {
      0 -> {
        // target must be a DialerHolder whose dialer is a WebSocketDialer, or a ClassCastException
        // is thrown before anything is suspended.
        val dialer = (target as DialerHolder).dialer as WebSocketDialer
        suspendCoroutineUninterceptedOrReturn { uninterceptedContinuation ->
          val continuation = ResumableContinuation(1, V_2.l0(uninterceptedContinuation))
          continuation.initCancellability()
          val requestBuilder = RequestBuilder(10)
          requestBuilder.url(request.url as String)
          // request.headers must be an ArrayList; its entries are converted into the builder's
          // header set.
          requestBuilder.headers = HeaderConversions.toHeadersBuilder(request.headers as ArrayList<*>).build()
          // Method 1 is GET; every other method is sent as POST.
          if (request.method == 1) {
            requestBuilder.method("GET", null)
          } else {
            // A missing body for a non-GET method throws before the call exists, so no
            // cancellation handler is ever registered for it.
            val requestBody = request.body as HttpBody?
              ?: throw IllegalStateException("HTTP POST requires a request body")
            requestBuilder.method("POST", RequestBodyAdapter(requestBody))
          }
          val call = dialer.client.newCall(requestBuilder.build())
          // The handler receives the call before execute starts, so it is in place for the whole
          // blocking request.
          continuation.invokeOnCancellation(IndexedHandler(call, 3))

          var failure: IOException? = null
          // Only IOException is turned into a failure result; any other exception escapes the
          // lambda.
          val response = try {
            call.execute()
          } catch (e: IOException) {
            failure = e
            null
          }

          if (failure != null) {
            // The original IOException is kept as the cause under a fixed message.
            continuation.resumeWith(
              Result.failure(NetworkRequestException("Failed to execute GraphQL http network request", failure))
            )
          } else {
            val headers = ArrayList<HttpHeader>()
            val responseBody = response!!.body!!
            val bodySource = responseBody.source()
            val responseHeaders = response.headers
            // Headers are copied by index, in order and with duplicates kept; three response
            // headers give pairs for indices 0, 1 and 2.
            headers.addAll((0 until responseHeaders.size()).map {
              HttpHeader(responseHeaders.name(it), responseHeaders.value(it))
            })
            // The body is not read here; the response carries its source for the caller to
            // consume.
            continuation.resumeWith(Result.success(HttpResponse(response.code, headers, bodySource)))
          }
          // execute runs on the calling thread inside this lambda, so the continuation has already
          // been resumed when getResult is reached.
          continuation.getResult()
        }
      }

      else -> {
        val method = request.method
        val url = request.url as String
        val headers = ArrayList<Any?>()
        val body = request.body as HttpBody?
        headers.addAll(request.headers as ArrayList<*>)
        // Target's headers follow the request's own: request headers [A] and target [B, C] give
        // [A, B, C].
        headers.addAll(target as ArrayList<*>)
        val newRequest = HttpRequest(method, url, headers, body)

        val arguments = chain.arguments
        val index = chain.index
        // Throws IllegalStateException once the index has passed the last interceptor.
        check(index < arguments.size)
        (arguments[index] as HttpCallInterceptor).intercept(
          newRequest,
          InterceptorChain(index = index + 1, arguments = arguments)
        )
      }
    }
  }
}
