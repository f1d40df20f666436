/*
 * Checks the day-stepping rule of the station guide through DateWindowPredicate. guideOn builds a
 * fixed StationScreenState in which only selectedDate varies. The two helpers pass 0 for the
 * backward check and 1 for the forward check. For example, from six days back a step reaches seven
 * days back and is allowed, while from seven days back it would reach eight and is refused.
 */
package app.epg

import app.dalroza.StationScreenState
import app.radio.model.StationType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class DateWindowPredicateTest {
    private fun guideOn(date: LocalDate) = StationScreenState(
        isRefreshing = false, error = null, items = emptyList(), liveItem = null, isEpgStationPlaying = false,
        stationType = StationType.KFM, selectedDate = date, playingStationInfo = null, showGeoBlockedError = false,
        isLiveStreamLoading = false, showDatePicker = false,
    )

    private fun canGoBack(daysFromToday: Long) = DateWindowPredicate(guideOn(LocalDate.now().plusDays(daysFromToday)), 0).invoke()
    private fun canGoForward(daysFromToday: Long) = DateWindowPredicate(guideOn(LocalDate.now().plusDays(daysFromToday)), 1).invoke()

    @Test
    fun theDayArrowsStopSevenDaysEitherSideOfToday() {
        // From six days back one can still step back a day, from seven days back not; forward alike.
        assertEquals(listOf(true, true, false, false), listOf(-5L, -6L, -7L, -8L).map(::canGoBack))
        assertEquals(listOf(true, true, false, false), listOf(5L, 6L, 7L, 8L).map(::canGoForward))
    }
}
