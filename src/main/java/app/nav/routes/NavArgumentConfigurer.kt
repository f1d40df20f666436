/*
 * A single function type whose behaviour is chosen by caseIndex, so one class can stand in for
 * many different lambdas. Most cases set up a NavArgumentBuilder. Of the rest, two pull an id out
 * of a result object, two only cast their input and return Unit, and one tests a timestamp against
 * a two-week window. Callers such as route argument lists pass an instance with the matching
 * index. The argument must match the cast in that case, or a ClassCastException is thrown.
 */
package app.nav.routes

import app.podcast.model.Episode
import cards.CardResult
import app.ui2.ComposeHelpers
import java.time.LocalDate
import app.library.LibraryInfo
import logging.LogTags
import navargs.NavArgumentBuilder
import app.navigation.args.PrimitiveNavType
import search2.SearchResult

class NavArgumentConfigurer(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Indices 0, 1, 4, 5, 6, 11 and 12, and any value outside 0 to 12 including negatives,
        // give the same string-argument setup. Only 10 differs, and only in the type it sets.
        return when (caseIndex) {
            0 -> {
                // Makes the argument an optional string: its type is STRING, it accepts null, and
                // null is its default value.
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            1 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            2 -> {
                val cardResult = obj as CardResult
                // Maps a CardResult to its id; case 3 maps a LibraryInfo to its libraryId in the
                // same way.
                cardResult.id
            }
            3 -> {
                val libraryInfo = obj as LibraryInfo
                libraryInfo.libraryId
            }
            4 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            5 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            6 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            7 -> {
                // Only the cast is done here, so a value of another type throws, and the result is
                // always Unit.
                obj as SearchResult
                Unit
            }
            8 -> {
                // True when the timestamp lies between seven days ago and seven days ahead
                val longValue = obj as Long
                // Both bounds are whole days converted by ComposeHelpers.toEpochMillis, and both
                // ends are inclusive. For example, if today is day 100, any millisecond value from
                // converted day 93 through converted day 107 passes.
                val localDate = LocalDate.now().plusDays(7L)
                val startOfDayEpochMilli = ComposeHelpers.toEpochMillis(localDate)
                val localDate2 = LocalDate.now().minusDays(7L)
                val weekAgoEpochMilli = ComposeHelpers.toEpochMillis(localDate2)
                weekAgoEpochMilli <= longValue && longValue <= startOfDayEpochMilli
            }
            9 -> {
                obj as Episode
                Unit
            }
            10 -> {
                val navArgument = obj as NavArgumentBuilder
                // Same nullable, null-default setup, but the type comes from LogTags.CORE
                // instead of STRING.
                navArgument.setType(LogTags.CORE)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            11 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            12 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
            else -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(PrimitiveNavType.STRING)
                val navArgumentBuilder = navArgument.builder
                navArgumentBuilder.isNullable = true
                navArgument.setDefaultValue(null)
                Unit
            }
        }
    }
}
