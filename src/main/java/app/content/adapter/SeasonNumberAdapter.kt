/*
 * Reads an object holding an integer "seasonNumber" into SeasonPublishedContent, through a
 * companion function; the number is required and no other key is read.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.IntAdapter
import app.evtaza.SeasonPublishedContent
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

sealed class SeasonNumberAdapter : j_2<SeasonPublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("seasonNumber")

        fun readSeasonNumber(
            reader: d_2,
            adapterContext: n_2
        ): SeasonPublishedContent {
            var seasonNumber: Int? = null
            while (true) {
                when (reader.selectName(SeasonNumberAdapter.Companion.RESPONSE_NAMES)) {
                    // IntAdapter is the non-null integer reader, so the value is read as a plain
                    // Int.
                    0 -> seasonNumber = IntAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    else -> break
                }
            }

            // The value is passed by position. {"seasonNumber":3} gives SeasonPublishedContent(3),
            // while a missing key makes !! throw NullPointerException.
            return SeasonPublishedContent(
                seasonNumber!!
            )
        }

    }
}
