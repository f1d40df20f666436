package app.eventstream

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

/**
 * The stations' now-playing event stream (server-sent events). Its address comes from the setting
 * sse.server_url (runs and tests point it at the stand-in server); each station's stream is
 * "<address>/<station>" (EventStreamParams).
 */
object StationStreamApi {
    const val SERVER_URL_SETTING = "sse.server_url"
    const val DEFAULT_SERVER_URL = "https://nowplaying.broadcaster.example/stations"

    fun serverUrl(): String = System.getProperty(SERVER_URL_SETTING, DEFAULT_SERVER_URL)

    /**
     * The client StationRepository reads the streams through. The stream stays open, so reads
     * never time out, and holds one of the client's calls for as long: every stream is to one host,
     * so the host may have as many calls as the client (okhttp's default five would keep a sixth
     * stream waiting: a station page holds three while a station plays).
     */
    fun client(moshi: Moshi = Moshi.Builder().build(), ioDispatcher: CoroutineDispatcher = Dispatchers.IO): EventStreamClient {
        val okHttpClient = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS)
            .dispatcher(Dispatcher().apply { maxRequestsPerHost = maxRequests }).build()
        return EventStreamClient(Request.Builder().url(serverUrl()).build(), moshi, ioDispatcher, EventSources.createFactory(okHttpClient))
    }
}
