/*
 * Parses a content asset with seven keys in one pass, mixing required and optional values. id,
 * headline, mediaId, publishedAt and headerImage must be present, while url and playbackToken may
 * be absent or null. publishedAt is delegated to TimestampAdapter and headerImage to
 * mediaReferenceAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.CardTextHolder
import app.content5.ContentAsset
import app.content5.Timestamp
import context.AdapterContext
import json.JsonReader

/**
 *  Response builder for [ContentAsset].
 *  Each [ContentAsset] consists of the following data:
 * @property [id]: the content id.
 * @property [url]: the content url.
 * @property [playbackToken]: the playback token.
 * @property [headline]: the content headline.
 * @property [mediaId]: the media id.
 * @property [publishedAt]: publication date.
 * @property [headerImage]: the header image.
 */
object LivestreamFieldsAdapter : ResponseAdapter<ContentAsset> {
    /**
     * The first two JSON keys differ from the locals: "_id" maps to id at index 0 and "_url" to
     * url at index 1. Every index must keep matching its when branch; for example, "publishedAt"
     * is 5 and "headerImage" is 6.
     */
    @JvmField
    val FIELD_NAMES = listOf(
        "_id",
        "_url",
        "playbackToken",
        "headline",
        "mediaId",
        "publishedAt",
        "headerImage"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ContentAsset {
        var id: String? = null
        var url: String? = null
        var playbackToken: String? = null
        var headline: String? = null
        var mediaId: String? = null
        var publishedAt: Timestamp? = null
        var headerImage: CardTextHolder? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Using StringAdapter for id, headline and mediaId means a JSON null fails
                // immediately, while NullableStringAdapter on url and playbackToken accepts null.
                0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> playbackToken = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                3 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                4 -> mediaId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // publishedAt uses the unbuffered wrapper with no nullable(). TimestampAdapter
                // accepts an object that lacks either inner key, so only the outer object has to
                // exist.
                5 -> publishedAt = TimestampAdapter.obj(false).fromJson(reader, adapterContext)
                // headerImage is the only field here read with the buffered wrapper obj(true).
                6 -> headerImage = mediaReferenceAdapter.obj(true).fromJson(reader, adapterContext)
                else -> break
            }
        }

        // The five !! checks run in argument order, so when several required keys are absent, the
        // NullPointerException comes from id first.
        return ContentAsset(
            id = id!!,
            url = url,
            playbackToken = playbackToken,
            headline = headline!!,
            mediaId = mediaId!!,
            publishedAt = publishedAt!!,
            headerImage = headerImage!!
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ContentAsset) = throw UnsupportedOperationException()
}
