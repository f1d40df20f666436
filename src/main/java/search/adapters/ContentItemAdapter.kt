package search.adapters

import androidx.fragment.app.G0_2
import epg.EpgItemData
import epg.ScheduleTitle
import l6.n_2
import q3.j_2
import t5.o_2
import u3.d_2

/**
 * Every field is optional. Absent values stay null and nothing throws, unlike
 * ContentHeaderAdapter.
 */
object ContentItemAdapter : j_2<EpgItemData> {
    /**
     * This order fixes the when indices below, so reordering names without the branches assigns
     * values to the wrong fields.
     */
    val RESPONSE_NAMES = o_2.h0(arrayOf("fallbackHeaderImage", "teaserDetail", "durationInSeconds", "startTimeUnixSeconds", "headline"))
    override fun f(reader: d_2, adapterContext: n_2): EpgItemData {
        var fallbackHeaderImage: String? = null
        var teaserDetail: ScheduleTitle? = null
        var durationInSeconds: Int? = null
        // startTimeUnixSeconds is an Int, so it holds at most 2,147,483,647 seconds.
        var startTimeUnixSeconds: Int? = null
        var headline: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> fallbackHeaderImage = q3.c_2.e.a(reader, q3.k_2.b) as String?
                1 -> teaserDetail = G0_2.a(G0_2.b(PublishedMediaAdapter.podcastPublishedContent, true)).f(reader, adapterContext) as ScheduleTitle?
                2 -> durationInSeconds = q3.c_2.g.a(reader, q3.k_2.b) as Int?
                3 -> startTimeUnixSeconds = q3.c_2.g.a(reader, q3.k_2.b) as Int?
                4 -> headline = q3.c_2.e.a(reader, q3.k_2.b) as String?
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
}
