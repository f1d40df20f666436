// Stand-in for Brightcove's servers (Playback API, media delivery, DRM licence server, SSAI VMAP), for
// tests on this machine; not Brightcove's service. Answers come from the data the test puts in.
package servers.brightcove

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * - `GET /playback/v1/accounts/{account}/videos/{id}` with header `BCOV-Policy`: the video's JSON;
 *   401 for a wrong policy key, 403 ACCESS_DENIED/CLIENT_GEO for a geo-blocked video, 404 for none.
 * - `GET /media/{name}`: the bytes put under that name.
 * - `POST /license/{videoId}`: always 403 LICENSE_DENIED (a stand-in licence server grants no licence).
 * - `GET /vmap/{name}`: the VMAP document put under that name.
 * - any other `GET /beacon/...`: 200, recorded in [beacons].
 */
class PlaybackServer(private val accountId: String, private val policyKey: String) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val videos = ConcurrentHashMap<String, JSONObject>()
    private val geoBlocked = ConcurrentHashMap.newKeySet<String>()
    private val media = ConcurrentHashMap<String, ByteArray>()
    private val vmaps = ConcurrentHashMap<String, String>()
    val beacons: MutableList<String> = CopyOnWriteArrayList()
    val requests: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String get() = "http://localhost:${server.address.port}"
    val playbackUrl: String get() = "$baseUrl/playback/v1"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, e.toString())
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    fun putVideo(video: JSONObject, geoBlocked: Boolean = false) {
        videos[video.getString("id")] = video
        if (geoBlocked) this.geoBlocked.add(video.getString("id"))
    }

    fun putMedia(name: String, bytes: ByteArray): String {
        media[name] = bytes
        return "$baseUrl/media/$name"
    }

    fun putVmap(name: String, xml: String): String {
        vmaps[name] = xml
        return "$baseUrl/vmap/$name"
    }

    fun licenseUrl(videoId: String) = "$baseUrl/license/$videoId"

    fun beaconUrl(name: String) = "$baseUrl/beacon/$name"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add("${exchange.requestMethod} ${exchange.requestURI}")
        val parts = path.trim('/').split('/')
        when {
            parts.size == 6 && parts[0] == "playback" && parts[2] == "accounts" && parts[4] == "videos" -> {
                if (exchange.requestHeaders.getFirst("BCOV-Policy") != policyKey) {
                    return send(exchange, 401, error("INVALID_POLICY_KEY", null))
                }
                // A test holds the lookups while it holds the server (synchronized(server)).
                val video = synchronized(this) { if (parts[3] == accountId) videos[parts[5]] else null }
                when {
                    video == null -> send(exchange, 404, error("VIDEO_NOT_FOUND", null))
                    parts[5] in geoBlocked -> send(exchange, 403, error("ACCESS_DENIED", "CLIENT_GEO"))
                    else -> send(exchange, 200, video.toString())
                }
            }
            parts.size == 2 && parts[0] == "media" -> {
                val bytes = media[parts[1]] ?: return send(exchange, 404, "")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            parts.size == 2 && parts[0] == "license" && exchange.requestMethod == "POST" -> {
                exchange.requestBody.readBytes()
                send(exchange, 403, error("LICENSE_DENIED", null))
            }
            parts.size == 2 && parts[0] == "vmap" -> {
                val xml = vmaps[parts[1]] ?: return send(exchange, 404, "")
                send(exchange, 200, xml)
            }
            parts.isNotEmpty() && parts[0] == "beacon" -> {
                beacons.add(exchange.requestURI.toString())
                send(exchange, 200, "")
            }
            else -> send(exchange, 404, "")
        }
    }

    private fun error(code: String, subcode: String?): String =
        JSONArray().put(JSONObject().put("error_code", code).putOpt("error_subcode", subcode).put("message", code)).toString()

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() {
        server.stop(0)
    }
}
