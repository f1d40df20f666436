/*
 * Parses the base detail fragment of a published content object, which has three required values:
 * an id, a headline and a header image. PublishedMediaAdapter calls it after rewinding. In turn,
 * it reads headerImage through PublishedMediaAdapter in header image mode.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.ImageHeader
import app.core.OnBaseDetailPageContent
import app.core.OnBaseDetailPagePublishedContent
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ShowSummaryAdapter : j_2<OnBaseDetailPageContent> {
    val RESPONSE_KEYS = listOf("_id", "headline", "headerImage")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): OnBaseDetailPagePublishedContent {
        var id: String? = null
        var headline: String? = null
        var headerImage: ImageHeader? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // obj(true) buffers the header image so the nested adapter can rewind, and the
                // result is cast to ImageHeader. A null value is not accepted here because no
                // nullable() wrapper is applied.
                2 -> headerImage = PublishedMediaAdapter.PUBLISHED_MEDIA.obj(true).fromJson(reader, adapterContext) as ImageHeader
                else -> {
                    // Each !! throws NullPointerException if its key never appeared, so all three
                    // keys must be present in the object.
                    return OnBaseDetailPageContent(
                        _id = id!!,
                        headline = headline!!,
                        headerImage = headerImage!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBaseDetailPagePublishedContent) = throw UnsupportedOperationException()
}
