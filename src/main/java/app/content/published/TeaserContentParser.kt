/*
 * Builds a NewsDetail from one JSON object, reading six known fields in whatever order they
 * arrive. Nested objects go to other parsers: the media adapter for the header image,
 * TeaserBlock's adapter for the block list and PublishedAtParser for the date. Values collect in
 * local variables until selectName yields an index outside 0 to 5, and then the object is
 * assembled.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapters.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader
abstract class TeaserContentParser : ResponseAdapter<NewsDetail> {

    companion object {

        /**
         * Positions here are the indices matched in parse, from 0 for headerImage through 5 for
         * publishedAt.
         */
        val fieldNames = listOf(
            "headerImage",
            "headline",
            "subline",
            "_url",
            "teaserBlockList",
            "publishedAt",
            )

        fun parse(reader: JsonReader, adapterContext: AdapterContext) : NewsDetail {

            var headerImage: MediaHeaderImage? = null
            var headline: String? = null
            var subline: String? = null
            var url: String? = null
            var teaserBlockList: List<TeaserBlockList?>? = null
            var publishedAt: PublishedAt? = null

            loop@ while (true) {
                // headerImage, headline and publishedAt are required. If any of them is still null
                // when an unmatched index ends the loop, the !! checks throw NullPointerException
                // instead of returning.
                when(reader.selectName(fieldNames)) {
                    // The media adapter's result is cast, so a value that is not a
                    // MediaHeaderImage fails here with a ClassCastException.
                    0 -> headerImage = TeaserListItemAdapter.DEFAULT_MEDIA.obj(true).fromJson(reader, adapterContext) as MediaHeaderImage
                    1 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> subline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // The adapters are composed from the inside out: each item may be null, they
                    // form a list, and the whole list may itself be null.
                    4 -> teaserBlockList = TeaserBlock.adapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
                    5 -> publishedAt = PublishedAtParser.obj(false).fromJson(reader, adapterContext)
                    // any other index means no known field is left in the object
                    else -> return NewsDetail(
                        headerImage = headerImage!!,
                        headline = headline!!,
                        subline = subline,
                        _url = url,
                        teaserBlockList = teaserBlockList,
                        publishedAt = publishedAt!!)
                }
            }
        }
    }
}
