package app.radio.adapter

import androidx.fragment.app.G0_2
import app.graphql.EnumAdapter
import l6.n_2
import app.core.StationShowItem
import app.core.TeaserDetail
import q3.c_2
import q3.j_2
import q3.k_2
import type.Station
import u3.d_2

/**
 * Every field is optional: a key that never appears leaves its field null, and a repeated key
 * keeps the last value.
 */
object ScheduleItemAdapter : j_2<StationShowItem> {
    val RESPONSE_KEYS =
        listOf("durationInSeconds", "endTimeUnixSeconds", "startTimeUnixSeconds", "station", "headline", "teaserDetail")

    override fun f(reader: d_2, adapterContext: n_2): StationShowItem {
        var duration: Int? = null
        var endTime: Int? = null
        var startTime: Int? = null
        var station: Station? = null
        var headline: String? = null
        var teaserDetail: TeaserDetail? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                0 -> duration = c_2.g.a(reader, k_2.b)
                1 -> endTime = c_2.g.a(reader, k_2.b)
                2 -> startTime = c_2.g.a(reader, k_2.b)
                // 10 is the reader's null token
                3 -> station = if (reader.peek() == 10) {
                    reader.skipValue()
                    null
                } else {
                    EnumAdapter.enumAdapterThird.a(reader, k_2.b)
                }
                4 -> headline = c_2.e.a(reader, k_2.b)
                // Non-null results come from PODCAST_CONTENT, so they are a
                // BaseDetailPageTeaserDetail or an OtherTeaserDetail.
                5 -> teaserDetail = G0_2.a(G0_2.b(PublishedMediaAdapter.PODCAST_CONTENT, true)).f(reader, adapterContext) as TeaserDetail?
                else -> {
                    return StationShowItem(
                        durationInSeconds = duration,
                        endTimeUnixSeconds = endTime,
                        startTimeUnixSeconds = startTime,
                        station = station,
                        headline = headline,
                        teaserDetail = teaserDetail
                    )
                }
            }
        }
    }
}
