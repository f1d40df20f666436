/*
 * Turns a JSON object with "headline" and "headerImage" into AudioPodcastPublishedContent and
 * reads only, since toJson throws UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.AudioPodcastPublishedContent
import app.content5.HeaderImageSource3
import context.AdapterContext
import json.JsonReader

object AudioPodcastTeaserDetailAdapter : ResponseAdapter<AudioPodcastPublishedContent> {

    /**
     * Positions matter because the index from selectName picks the when branch: "headline" is 0
     * and "headerImage" is 1. Reordering the list without changing the branches would swap the
     * fields.
     */
    @JvmField
    val FIELD_NAMES = listOf("headline", "headerImage")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AudioPodcastPublishedContent {
        var headline: String? = null
        var headerImage: HeaderImageSource3? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // headerImage goes through imageMediaWrapperAdapter with the buffered object
                // wrapper, obj(true), and becomes HeaderImageSource3.
                1 -> headerImage = imageMediaWrapperAdapter.obj(true).fromJson(reader, adapterContext)
                else -> break
            }
        }

        // Both values are required. StringAdapter rejects a JSON null headline, and a key that
        // never appears leaves its local null, so !! throws NullPointerException.
        return AudioPodcastPublishedContent(
            headline = headline!!,
            headerImage = headerImage!!
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AudioPodcastPublishedContent) = throw UnsupportedOperationException()
}
