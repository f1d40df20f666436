// Stands in for the predictive-search endpoint, the server behind search.PredictiveSearchApi (its
// real host is not in the app; the app reads the address from the setting search.predictive_url,
// see search.PredictiveSearchApiFactory). It answers GET /?q=<term> on localhost through the JDK's
// HttpServer with a JSON list of completions: the headlines of the content catalog (the content
// server's data) that contain the term, ignoring case, each once, in catalog order. A request
// without q answers 400.
package predictive

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import contentserver.ContentData
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class PredictiveSearchServer private constructor(private val data: ContentData, port: Int) : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The address to give the app's setting search.predictive_url. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.executor = Executors.newFixedThreadPool(2)
        server.createContext("/") { exchange ->
            val term = exchange.requestURI.rawQuery.orEmpty().split('&')
                .map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "q" && it.size == 2 }
                ?.let { URLDecoder.decode(it[1], "UTF-8").trim().lowercase() }
            val (status, body) = if (term == null) 400 to "[]" else 200 to json.toJson(
                data.items().mapNotNull { it["headline"] as String? }.filter { term in it.lowercase() }.distinct()
            )
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    companion object {
        private val json = Moshi.Builder().build().adapter<List<String>>(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java)
        )

        /** Starts a server over [data] on this port of 127.0.0.1 (0 picks a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(data: ContentData, port: Int = 0): PredictiveSearchServer = PredictiveSearchServer(data, port)
    }
}
