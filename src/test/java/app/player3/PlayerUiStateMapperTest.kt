/*
 * Feeds one mapper a lifecycle state, a playback UI state, a playback position and a Unit fourth
 * argument, and checks the mini player state it returns. An idle UI state gives the idle
 * singleton. Any other state gives a Data that carries the station type, the display fields, the
 * progress and any error.
 */
package app.player3

import app.audio.content.ForStation
import app.content4.BrightcoveMediaId
import app.content4.EmptyImage
import app.playback.state.AudioStreamType
import app.playback.state.ErrorState
import app.playback.state.LifecycleState
import app.playback.state.SuccessState
import app.playback.state.UiStateIdle
import app.radio.model.StationType
import app.result.NetworkError
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerUiStateMapperTest {
    /**
     * A 120-second stream, so every position given to the mapper below becomes a fraction of those
     * 120 seconds.
     */
    private val station = ForStation(
        AudioStreamType(StationType.KFM), BrightcoveMediaId("live-kfm"), 120.seconds, "Breakfast", EmptyImage, "KFM 94.5",
    )

    @Test
    fun playerStatesBecomeMiniPlayerStates() = runBlocking {
        val mapper = PlayerUiStateMapper()
        // assertSame checks identity: the idle UI state maps to the one MiniPlayerIdle object,
        // whatever the lifecycle state and position.
        assertSame(MiniPlayerIdle, mapper(LifecycleState.STARTED, UiStateIdle, 0.seconds, Unit))

        val playing = mapper(LifecycleState.STARTED, SuccessState(station), 30.seconds, Unit) as Data
        assertEquals(StationType.KFM, playing.stationType)
        assertEquals("KFM 94.5", playing.miniPlayerData.overline)
        assertTrue(playing.miniPlayerData.isPlaying)
        // 30 seconds out of the station's 120 gives 30 / 120 = 0.25.
        assertEquals(0.25f, playing.miniPlayerData.progressFraction)
        assertNull(playing.error)

        // BUFFERING with an error state gives not playing but buffering, and the error is passed
        // through as the same object.
        val failed = mapper(LifecycleState.BUFFERING, ErrorState(station, NetworkError), 30.seconds, Unit) as Data
        assertSame(NetworkError, failed.error)
        assertFalse(failed.miniPlayerData.isPlaying)
        assertTrue(failed.miniPlayerData.isBuffering)
        // After a stream failure the mini player still names the station and its show.
        assertEquals("KFM 94.5", failed.miniPlayerData.overline)
        assertEquals("Breakfast", failed.miniPlayerData.headline)
    }
}
