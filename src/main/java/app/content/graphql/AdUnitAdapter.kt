/*
 * Reads one JSON object into an OnVideoPodcastPublishedContent through the companion parse. A loop
 * first collects __typename and adUnitId by their index in RESPONSE_NAMES. The reader is then
 * rewound and handed to MelvaTraParser, whose result becomes the third field.
 */
package app.content.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

abstract class AdUnitAdapter : ResponseAdapter<Any> {
    companion object {
        val RESPONSE_NAMES = listOf("__typename", "adUnitId")
        fun parse(reader: JsonReader, adapterContext: AdapterContext): OnVideoPodcastPublishedContent {
            var typename: String? = null
            var adUnitId: String? = null
            var videoMelvaTra: VideoMelvaTra? = null
            // Slot 0 takes a non-null string and slot 1 a nullable one; any other selectName
            // result ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> adUnitId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }

            reader.rewind()
            videoMelvaTra = MelvaTraParser.parse(reader, adapterContext)

            // typename!! throws NullPointerException if __typename never appeared.
            return OnVideoPodcastPublishedContent(
                typename!!,
                adUnitId,
                videoMelvaTra,
            )
        }
    }
}
