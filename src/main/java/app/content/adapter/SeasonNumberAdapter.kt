package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.IntAdapter
import app.evtaza.SeasonPublishedContent
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Sealed, so never instantiated directly; callers read through readSeasonNumber in the companion.
 */
sealed class SeasonNumberAdapter : Adapter<SeasonPublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("seasonNumber")

        fun readSeasonNumber(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters
        ): SeasonPublishedContent {
            var seasonNumber: Int? = null
            while (true) {
                when (reader.selectName(SeasonNumberAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> seasonNumber = IntAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    else -> break
                }
            }

            // seasonNumber is required; with no value read, the !! throws NullPointerException.
            return SeasonPublishedContent(
                seasonNumber!!
            )
        }

    }
}
