/*
 * Checks the flow helpers that fetch one video from an offline catalog whose base URL points at a
 * local playback server. Each test registers videos on that server, collects the states a helper
 * emits inside a flow builder and expects Loading first and the result second. The server is
 * closed after every test, and its request log lets a test check the exact path and query a fetch
 * used.
 */
package app.catalog

import app.offlinevideo.NoVideoResult
import app.offlinevideo.VideoHolder
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.Loading
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitterImpl
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.brightcove.PlaybackServer

@RunWith(RobolectricTestRunner::class)
class FetchVideoTest {
    private val server = PlaybackServer("acct", "pk")
    /**
     * The catalog is built with the same account and key as the server, and setBaseURL is what
     * sends its requests to the local server.
     */
    private val catalog = OfflineCatalog(RuntimeEnvironment.getApplication(), EventEmitterImpl(), "acct", "pk")
        .apply { setBaseURL(server.playbackUrl) }

    @After
    fun stop() = server.close()

    /**
     * Stores a video JSON with one MP4 source served from the same server; the geoBlocked flag is
     * handed to the server along with it.
     */
    private fun putVideo(id: String, geoBlocked: Boolean = false) = server.putVideo(
        JSONObject().put("id", id).put("name", "Video $id").put("duration", 42_000).put("offline_enabled", true)
            .put("sources", JSONArray().put(JSONObject().put("src", "${server.baseUrl}/media/$id.mp4").put("type", "video/mp4"))),
        geoBlocked,
    )

    @Test
    fun fetchVideoEmitsLoadingThenTheCatalogsVideo() = runBlocking {
        putVideo("v1")

        val states = flow { fetchVideo(CatalogHolder(catalog), "v1") }.toList()

        assertEquals(Loading, states[0])
        val holder = (states[1] as ApiSuccessResult<*>).data as VideoHolder
        assertEquals(listOf("v1", "Video v1", 42_000L, true), listOf(holder.video.id, holder.video.name, holder.video.durationLong, holder.isDownloadable))
    }

    @Test
    fun geoBlockedVideoIsASuccessWithoutVideoAndAMissingOneAnError() = runBlocking {
        putVideo("v2", geoBlocked = true)

        val states = flow { fetchVideoWithAdConfig(CatalogHolder(catalog), "v2", "ads-1") }.toList()

        // A geo-blocked video still ends in success, carrying NoVideoResult rather than an error.
        assertEquals(listOf(Loading, ApiSuccessResult(NoVideoResult)), states)
        assertEquals(listOf("GET /playback/v1/accounts/acct/videos/v2?ad_config_id=ads-1"), server.requests)
        // An id never put on the server ends in ApiErrorResult with a null ApiError.
        assertEquals(listOf(Loading, ApiErrorResult(ApiError(null))), flow { fetchVideo(CatalogHolder(catalog), "gone") }.toList())
    }
}
