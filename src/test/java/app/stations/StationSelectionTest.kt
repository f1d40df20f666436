/*
 * Checks the station selection view model against preference stores of the test's own: a choice
 * made through it is saved, shown in its state flow and sent as a navigation event to that
 * station's page, and a screen opened from a station page keeps that source. Each test starts
 * collectors on unconfined scopes, which keeps the state flow subscribed and records navigation
 * events as they are sent. It then polls with awaitValue, which also drains the main looper.
 */
package app.stations

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.radio.model.StationType
import app.stationselection.StationSelectionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navevents.NavEvent
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.StationStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StationSelectionTest {
    /**
     * Polls read until predicate holds, idling the Robolectric main looper before each read so
     * queued main-thread work runs first. It sleeps 20 ms between tries and, after 10 seconds,
     * throws an AssertionError carrying the last value read.
     */
    private fun <T> awaitValue(read: () -> T, predicate: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (predicate(value)) return value
            if (System.currentTimeMillis() > deadline) throw AssertionError("last value $value")
            Thread.sleep(20)
        }
    }

    @Test
    fun aChosenStationIsKeptAndOpened() {
        // A store of its own: the app's is one per process, and a start test may have chosen a station in it.
        val store = StationStore(PreferenceDataStoreFactory.create { File(RuntimeEnvironment.getApplication().filesDir, "station_selection_test.preferences_pb") })
        val navigator = AppNavigator()
        // The same store fills both store parameters, so what the view model writes is what it
        // later reads. The saved-state key stationSelectionSource sets the source that the state
        // reports.
        val viewModel = StationSelectionViewModel(
            SavedStateHandle(mapOf("stationSelectionSource" to StationSelectionSource.STATION_TAB)), navigator, store, store)
        // The collector keeps the flow subscribed while the test reads its value.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stationSelectionFlow.collect {} }
        val navigations = mutableListOf<NavEvent>()
        // Events are gathered as they are emitted, so the route sent after the selection can still
        // be read later.
        CoroutineScope(Dispatchers.Unconfined).launch { navigator.destinations.collect { navigations += it } }

        // Nothing chosen yet.
        assertEquals(SelectStationState(StationSelectionSource.STATION_TAB, null),
            awaitValue({ viewModel.stationSelectionFlow.value }) { it is SelectStationState })

        viewModel.onStationSelected(StationType.CAPE_TALK)

        // The choice is stored, shown as selected, and its station page opens.
        assertEquals(StationType.CAPE_TALK,
            (awaitValue({ viewModel.stationSelectionFlow.value }) { (it as SelectStationState).currentSelectedStation != null } as SelectStationState).currentSelectedStation)
        // Reads the stored station straight from the store, which checks that the choice was saved
        // apart from the view model's own state.
        assertEquals(StationType.CAPE_TALK, runBlocking { store.observe().first() })
        val event = awaitValue({ navigations.toList() }) { it.isNotEmpty() }.single() as NavEvent.NavigateToRoute
        // Only the prefix is checked: the station type is the first query argument, and any
        // further arguments follow the ampersand.
        assertTrue(event.route, event.route.startsWith("station_details_screen?stationType=CAPE_TALK&"))
        // Each of the four stations, once chosen, is kept as itself.
        assertEquals(StationType.entries, StationType.entries.map { runBlocking { store.save(it); store.observe().first() } })
    }

    @Test
    fun theSelectionOpenedFromAStationPageKeepsThatSource() {
        val store = StationStore(PreferenceDataStoreFactory.create { File(RuntimeEnvironment.getApplication().filesDir, "station_selection_from_page_test.preferences_pb") })
        val viewModel = StationSelectionViewModel(
            SavedStateHandle(mapOf("stationSelectionSource" to StationSelectionSource.STATION_DETAIL)), AppNavigator(), store, store)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stationSelectionFlow.collect {} }

        // Once the stored choice is read, the screen still knows it came from a station page (and shows the page's title).
        assertEquals(SelectStationState(StationSelectionSource.STATION_DETAIL, null),
            awaitValue({ viewModel.stationSelectionFlow.value }) { it is SelectStationState })
    }
}
