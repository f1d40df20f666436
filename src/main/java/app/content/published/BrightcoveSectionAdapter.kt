/*
 * Reads a BrightcoveSection from a JSON response. It walks the object's keys with selectName and
 * hands each known key to a matching adapter. The abstract class adds no behaviour of its own, so
 * all the work happens in the companion's parse. The shape of the detail object follows
 * TeaserListItemAdapter.TEASER_DETAIL, which decodes it.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
abstract class BrightcoveSectionAdapter : com.apollographql.apollo3.api.Adapter<BrightcoveSection> {
    companion object {
        /**
         * The order of this list matters: selectName returns the index of the matched key, and the
         * when branches in parse depend on those indexes.
         */
        val RESPONSE_NAMES: List<String> = listOf("_id" , "title", "detail")
        fun parse(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): BrightcoveSection {
            var sectionId: String? = null
            var title: String? = null
            var detail: PublishedContentDetail? = null
            // Keys can arrive in any order; the loop stops on the first selectName result outside
            // 0..2.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Scalars are read with CustomScalarAdapters.Empty, while the nested detail
                    // object receives the caller's adapterContext.
                    0 -> sectionId = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    1 -> title = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    2 -> detail = TeaserListItemAdapter.TEASER_DETAIL.obj(true)
                        .fromJson(reader, adapterContext) as PublishedContentDetail?
                    else -> break
                }
            }
            // The !! checks make parse throw a NullPointerException when _id or detail never
            // appeared. Only title may stay null.
            return BrightcoveSection(sectionId!!, title, detail!!)
        }
    }
}
