/*
 * Turns one raw listener value into what a single callback expects, with the handling chosen by an
 * integer kind fixed at construction. invoke casts the value to the type that kind needs, then
 * wraps it in an event, converts it, or drops it. A value of any other type throws
 * ClassCastException. Only kind 4 hands the callback's result back, and every other kind returns
 * Unit.
 */
package hero

import U.O2_2
import alerts.AlertSnackbarClosed
import androidx.viewpager2.widget.ViewPager2
import cards.CardSelected
import cards.CardSnackbarClosed
import dates.DateConversions
import entries.Entry
import entrylist.EntrySelected
import items.ItemSelected
import java.time.LocalDate
import keys.SelectableKey
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import messages.MessageSnackbarClosed
import model.ContentCard
import model.ContentItem
import s5.l
import selection.KeySelected
import selection.SelectionSnackbarClosed
import start.StartTabChosen
import tabs.StartTab
import timestamps.Timestamp

class CallbackMapper(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val viewPager = value as ViewPager2
                callback(viewPager.currentItem)
            }

            1 -> {
                // Seconds are truncated toward zero before they become a Duration, so 2.9 gives 2
                // seconds.
                val seconds = value as Float
                callback(seconds.toLong().toDuration(DurationUnit.SECONDS))
            }

            2 -> {
                // Both known ordinals map to the same closed event, and any further ordinal
                // throws.
                when ((value as O2_2).ordinal) {
                    0, 1 -> {
                        callback(AlertSnackbarClosed)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                callback(ItemSelected(value as ContentItem))
            }

            4 -> {
                // This is the only kind whose callback result is returned, and the incoming value
                // is ignored.
                return callback(Unit)
            }

            5 -> {
                when ((value as O2_2).ordinal) {
                    0 -> {
                        callback(MessageSnackbarClosed)
                    }

                    1 -> {
                        callback(MessageSnackbarClosed)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                when ((value as O2_2).ordinal) {
                    0 -> {
                        callback(CardSnackbarClosed)
                    }

                    1 -> {
                        callback(CardSnackbarClosed)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            7 -> {
                callback(CardSelected(value as ContentCard))
            }

            8 -> {
                when ((value as O2_2).ordinal) {
                    0 -> {
                        callback(SelectionSnackbarClosed)
                    }

                    1 -> {
                        callback(SelectionSnackbarClosed)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            9 -> {
                val selectedKey = value as l
                // The callback fires only when c holds a key, and a null c is dropped without a
                // call.
                val key = selectedKey.c as SelectableKey?
                if (key != null) {
                    callback(KeySelected(key))
                }
            }

            10 -> {
                callback(EntrySelected(value as Entry))
            }

            11 -> {
                // The Long is wrapped in a Timestamp, converted to a date-time, and then cut down
                // to its date alone.
                val date: LocalDate = DateConversions.toDateTime(Timestamp(value as Long)).toLocalDate()
                callback(date)
            }

            12 -> {
                callback(StartTabChosen(value as StartTab))
            }

            else -> {
                // Every kind not listed above, including negative ones, expects a Boolean.
                callback(value as Boolean)
            }
        }
        return Unit
    }

}
