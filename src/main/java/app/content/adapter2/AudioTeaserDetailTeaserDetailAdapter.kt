/*
 * Builds AudioTeaserDetailPublishedContent from a JSON object that carries a headline string and a
 * headerImage object, in one forward pass over the reader. Writing it back is not supported.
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
import app.content5.AudioTeaserDetailPublishedContent
import app.content5.HeaderImageSource1
import context.AdapterContext
import json.JsonReader

object AudioTeaserDetailTeaserDetailAdapter : ResponseAdapter<AudioTeaserDetailPublishedContent> {

    /**
     * The index order is the contract with the when below: 0 from selectName means "headline" and
     * 1 means "headerImage".
     */
    @JvmField
    val FIELD_NAMES = listOf("headline", "headerImage")

    /**
     * Same shape as AudioPodcastTeaserDetailAdapter, but headerImage is read with imageMediaAdapter into
     * HeaderImageSource1. Both fields are forced with !!, so a missing one throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AudioTeaserDetailPublishedContent {
        var headline: String? = null
        var headerImage: HeaderImageSource1? = null

        // The two keys may arrive in either order. A repeated key overwrites the earlier value,
        // and the first selectName result without a branch ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter is the non-null string adapter, so a JSON null here fails while
                // reading rather than at the !! below.
                0 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> headerImage = imageMediaAdapter.obj(true).fromJson(reader, adapterContext)
                else -> break
            }
        }

        return AudioTeaserDetailPublishedContent(
            headline = headline!!,
            headerImage = headerImage!!
        )
    }

    /**
     * toJson always throws UnsupportedOperationException, so this object can only parse.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AudioTeaserDetailPublishedContent) = throw UnsupportedOperationException()
}
