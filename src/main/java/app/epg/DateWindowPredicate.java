/*
 * Answers whether the selected date on a station screen lies inside a seven-day window around
 * today, testing one bound per index.
 */
package app.epg;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

import app.dalroza.ChipStyle;
import app.dalroza.StationScreenState;

public final class DateWindowPredicate implements Function0 {
    /**
     * Chooses the bound: 0 tests the lower bound, and any other value tests the upper one.
     */
    public final int index_;
    public final ChipStyle item;

    public DateWindowPredicate(ChipStyle item, int index) {
        this.index_ = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {

        // Case 0: selected date is later than seven days ago; otherwise: earlier than seven days ahead.
        switch (this.index_) {
            case 0:
                // item must be a StationScreenState, or the cast fails. LocalDate.now() reads the
                // system clock in the default zone on each call.
                LocalDate minusDays = LocalDate.now().minusDays(7L);
                // The comparison is strict. With today as the 10th, a selected date of the 3rd
                // equals minusDays and yields false, while the 4th yields true.
                if (((StationScreenState) this.item).getSelectedDate().compareTo(minusDays) <= 0) {
                    break;
                } else {
                    return true;
                }
            default:
                LocalDate plusDays = LocalDate.now().plusDays(7L);
                // Likewise, with today as the 10th, the 17th yields false and the 16th yields
                // true.
                if (((StationScreenState) this.item).getSelectedDate().compareTo(plusDays) >= 0) {
                    break;
                } else {
                    return true;
                }
        }
        return false;
    }
}
