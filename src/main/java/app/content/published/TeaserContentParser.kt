package app.content.published

import adapters.Adapters
import adapters.CustomScalarAdapters
import adapters.ResponseAdapter
import androidx.fragment.app.G0_2
import context.AdapterContext
import json.JsonReader
import util.HashUtils

abstract class TeaserContentParser : ResponseAdapter<NewsDetail> {

    companion object {

        /**
         * selectName returns indexes in this order, so the when branches below must be renumbered
         * if an entry is added or moved.
         */
        val fieldNames = listOf(
            "headerImage",
            "headline",
            "subline",
            "_url",
            "teaserBlockList",
            "publishedAt",
            )

        /**
         * Reads fields in any order until selectName reports none left. A missing headerImage,
         * headline or publishedAt throws NullPointerException at its !! when the result is built.
         * subline, url and teaserBlockList may stay null.
         */
        fun parse(reader: JsonReader, adapterContext: AdapterContext) : NewsDetail {

            var headerImage: MediaHeaderImage? = null
            var headline: String? = null
            var subline: String? = null
            var url: String? = null
            var teaserBlockList: List<TeaserBlock?>? = null
            var publishedAt: PublishedAt? = null

            loop@ while (true) {
                when(reader.selectName(fieldNames)) {
                    // The result is cast to MediaHeaderImage, and any other type throws
                    // ClassCastException.
                    0 -> headerImage = G0_2.b(PublishedMediaParser.forMedia, true).fromJson(reader, adapterContext) as MediaHeaderImage
                    // headline uses the non-null adapter, unlike subline and url.
                    1 -> headline = Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty)
                    2 -> subline = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
                    3 -> url = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
                    4 -> teaserBlockList = HashUtils.readList(G0_2.a(G0_2.b(TeaserBlock.adapter, false)), reader, adapterContext)
                    5 -> publishedAt = G0_2.b(PublishedAtParser, false).fromJson(reader, adapterContext)
                    // any other index means no known field is left in the object
                    else -> return NewsDetail(
                        headerImage = headerImage!!,
                        headline = headline!!,
                        subline = subline,
                        url = url,
                        teaserBlockList = teaserBlockList,
                        publishedAt = publishedAt!!)
                }
            }
        }
    }
}
