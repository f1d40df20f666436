/*
 * Drives Brightcove's SSAI component through a stitched stream served by a local playback server,
 * and checks the ad events it emits and the tracking beacons it sends. The helpers build VAST ads
 * and VMAP ad breaks whose impression and complete URLs point back at that server, so each beacon
 * fired is recorded there. The test first waits for the ad data to be ready. It then emits
 * progress events at chosen stitched positions, compares the ordered listener log, and finally
 * waits for the beacons.
 */
package com.brightcove.ssai

import app.events.BrightcoveEventListenerWrapper
import app.events.EventTypeConfig
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import servers.brightcove.PlaybackServer

@RunWith(RobolectricTestRunner::class)
class SsaiTimelineTest {
    private val server = PlaybackServer("acct", "pk")

    @After
    fun stop() = server.close()

    /**
     * The length fills only the two-digit seconds field, so 10 becomes 00:00:10.000 and only
     * values under 60 give a valid time.
     */
    private fun ad(id: String, seconds: Int) = """
        <Ad id="$id"><InLine><AdSystem>test</AdSystem><AdTitle>$id</AdTitle>
          <Impression>${server.beaconUrl("imp-$id")}</Impression>
          <Creatives><Creative id="c-$id"><Linear><Duration>00:00:${"%02d".format(seconds)}.000</Duration>
            <TrackingEvents><Tracking event="complete">${server.beaconUrl("complete-$id")}</Tracking></TrackingEvents>
            <MediaFiles><MediaFile delivery="progressive" type="video/mp4">${server.baseUrl}/media/$id.mp4</MediaFile></MediaFiles>
          </Linear></Creative></Creatives></InLine></Ad>"""

    /**
     * The ads are joined in argument order into one VAST document inside a single ad source.
     */
    private fun adBreak(offset: String, vararg ads: String) = """
        <vmap:AdBreak timeOffset="$offset" breakType="linear"><vmap:AdSource id="src-$offset">
          <vmap:VASTAdData><VAST version="3.0">${ads.joinToString("")}</VAST></vmap:VASTAdData>
        </vmap:AdSource></vmap:AdBreak>"""

    @Test
    fun playheadThroughStitchedStreamEmitsAdBreakAndAdEventsAndSendsBeacons() {
        // 60 s of content, a 10 s pre-roll and two 5 s ads at 30 s of content: 80 s stitched.
        val vmap = server.putVmap(
            "v1.xml",
            """<vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
                ${adBreak("start", ad("pre", 10))}${adBreak("00:00:30.000", ad("mid1", 5), ad("mid2", 5))}
               </vmap:VMAP>""",
        )
        val video = Video.fromJson(
            JSONObject().put("id", "v1").put("name", "Stitched").put("duration", 80_000)
                .put("sources", JSONArray().put(JSONObject().put("src", "${server.baseUrl}/media/v1.mp4").put("vmap", vmap))),
        )
        val view = BrightcoveExoPlayerVideoView(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<String>()
        val types = listOf("adBreakStarted", "startAdBreak", "endAdBreak", "startAd", "endAd", "adDataReady", "ssaiError")
        BrightcoveEventListenerWrapper(types.map { type -> EventTypeConfig(type) { seen.add(it.type) } })
            .register(view.eventEmitter)

        SSAIComponent(view.context, view).processVideo(video)
        // One 10 s deadline covers both waits, this one for ad data and the later one for beacons.
        val deadline = System.currentTimeMillis() + 10_000
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Robolectric's paused main looper runs posted tasks only when idled, so each pass
            // lets work posted to it proceed.
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("adDataReady"), seen)
        seen.clear()

        // Stitched timeline: pre-roll 0–10 s, content 10–40 s, mid1 40–45 s, mid2 45–50 s, content
        // 50–80 s. So 0 enters the pre-roll, 10 500 leaves it, 40 100 enters the mid-roll with
        // mid1, 45 100 passes from mid1 to mid2 and 50 100 leaves the break. The other positions
        // fall inside spans already entered and add no events.
        for (position in longArrayOf(0, 4_000, 9_500, 10_500, 20_000, 39_900, 40_100, 45_100, 50_100, 60_000)) {
            view.eventEmitter.emit("progress", mapOf("playheadPosition" to position.toInt(), "playheadPositionLong" to position))
        }

        // The log is compared right after the emits with no looper idling, so these events must be
        // delivered during the emit calls.
        assertEquals(
            listOf(
                "adBreakStarted", "startAdBreak", "startAd", "endAd", "endAdBreak",
                "adBreakStarted", "startAdBreak", "startAd", "endAd", "startAd", "endAd", "endAdBreak",
            ),
            seen,
        )
        val expectedBeacons = listOf("imp-pre", "complete-pre", "imp-mid1", "complete-mid1", "imp-mid2", "complete-mid2")
        // Beacons arrive over HTTP in no fixed order, so only the names after the last slash are
        // compared, both lists sorted.
        while (server.beacons.size < expectedBeacons.size && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(expectedBeacons.sorted(), server.beacons.map { it.substringAfterLast('/') }.sorted())
    }
}
