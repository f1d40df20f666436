/*
 * Follows the same reading pattern as readHeadline, but for audio podcasts: the required headline
 * string becomes AudioPodcastHeadline. The kind-2 branch of TeaserListItemAdapter calls
 * readHeadlineText after rewinding to the start of the object.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

abstract class HeadlineTextAdapter : ResponseAdapter<AudioPodcastHeadline> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("headline")

        @JvmStatic
        fun readHeadlineText(reader: JsonReader, adapterContext: CustomScalarAdapters): AudioPodcastHeadline {
            var headline: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> {
                        // Scalars are read with CustomScalarAdapters.Empty rather than the passed
                        // adapterContext, and StringAdapter yields a non-null string.
                        headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    }

                    else -> break
                }
            }

            // Throws NullPointerException through !! when no headline field was selected.
            return AudioPodcastHeadline(
                headline = headline!!
            )
        }
    }
}
