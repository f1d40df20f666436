/*
 * Reads the _id, headerImage and headline fields of a detail-page object into
 * OnBaseDetailPagePublishedContent. The header image goes through PublishedMediaAdapter in its
 * header-image mode, which may in turn call BlurHashAdapter. PublishedMediaAdapter calls
 * fromReader from its teaser-detail mode after rewinding the reader, so the two adapters nest
 * inside each other.
 */
package search.adapters

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import epg.HeaderImage
import epg.ContentMedia
import epg.OnBaseDetailPagePublishedContent
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

abstract class ContentHeaderAdapter : j_2<OnBaseDetailPagePublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("_id", "headerImage", "headline")

        fun fromReader(reader: d_2, adapterContext: n_2): OnBaseDetailPagePublishedContent {
            var sourceId: String? = null
            var headerImage: HeaderImage? = null
            var headline: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> sourceId = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    // obj(true) buffers the nested object so that PublishedMediaAdapter can rewind
                    // it and read it again for its fragment.
                    1 -> headerImage = PublishedMediaAdapter.imagePublishedMedia.obj(true).fromJson(reader, adapterContext) as ContentMedia
                    2 -> headline = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    else -> break
                }
            }
            // All three fields are required: if any was missing from the object, its !! throws
            // NullPointerException.
            return OnBaseDetailPagePublishedContent(
                    _id = sourceId!!,
                    headerImage = headerImage!!,
                    headline = headline!!
                )
        }
    }
}
