/*
 * Turns one entry of an items list into EpgItemData; ItemsAdapter uses it as the element adapter
 * for every list entry. Four fields are plain nullable scalars. teaserDetail is handed to
 * PublishedMediaAdapter in teaser-detail mode, which picks OtherTeaserDetail or
 * BaseDetailTeaserDetail from the object's __typename. Parsing goes one way only.
 */
package search.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import epg.EpgItemData
import epg.Item
import epg.ScheduleTitle
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ContentItemAdapter : j_2<EpgItemData> {
    val RESPONSE_NAMES = listOf("fallbackHeaderImage", "teaserDetail", "durationInSeconds", "startTimeUnixSeconds", "headline")
    /**
     * None of the five fields is checked for presence: an absent or null field simply leaves its
     * variable null in the result.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Item {
        var fallbackHeaderImage: String? = null
        var teaserDetail: ScheduleTitle? = null
        var durationInSeconds: Int? = null
        var startTimeUnixSeconds: Int? = null
        var headline: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fallbackHeaderImage = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                1 -> teaserDetail = PublishedMediaAdapter.podcastPublishedContent.obj(true).nullable().fromJson(reader, adapterContext) as ScheduleTitle?
                2 -> durationInSeconds = NullableIntAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as Int?
                3 -> startTimeUnixSeconds = NullableIntAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as Int?
                4 -> headline = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                else -> break
            }
        }
        return EpgItemData(
            fallbackHeaderImage = fallbackHeaderImage,
            teaserDetail = teaserDetail,
            durationInSeconds = durationInSeconds,
            startTimeUnixSeconds = startTimeUnixSeconds,
            headline = headline
        )
    }

    /**
     * Writing an item throws UnsupportedOperationException, so this adapter can only read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) = throw UnsupportedOperationException()
}
