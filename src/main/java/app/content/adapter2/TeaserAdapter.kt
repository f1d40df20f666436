/*
 * Parses one hero teaser for HeroTeaserListAdapter. headline, backgroundColor and subline are
 * optional strings, teaserImage is an optional object read by UriAdapter, and teaserDetail is an
 * optional object read by radioDetailContentAdapter. All five may end up null, so a partial teaser
 * never fails because a key is absent.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.HeroTeaserList
import app.content5.TeaserDetail
import app.content5.TeaserImage
import context.AdapterContext
import json.JsonReader

object TeaserAdapter : ResponseAdapter<HeroTeaserList> {
    @JvmField
    val FIELD_NAMES = listOf("headline", "teaserImage", "backgroundColor", "subline", "teaserDetail")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): HeroTeaserList {
        var headline: String? = null
        var teaserImage: TeaserImage? = null
        var backgroundColor: String? = null
        var subline: String? = null
        var teaserDetail: TeaserDetail? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> headline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // teaserImage is read with UriAdapter, not the UriAdapter2 that ShowAdapter uses,
                // and is typed TeaserImage.
                1 -> teaserImage = UriAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                2 -> backgroundColor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                3 -> subline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // teaserDetail is the only field in this adapter read with the buffered wrapper
                // obj(true), and nullable() maps a JSON null to null.
                4 -> teaserDetail = radioDetailContentAdapter.obj(true).nullable()
                    .fromJson(reader, adapterContext)
                else -> break
            }
        }

        // Nothing is forced with !!, so a missing key leaves that HeroTeaserList property null.
        return HeroTeaserList(
            headline = headline,
            teaserImage = teaserImage,
            backgroundColor = backgroundColor,
            subline = subline,
            teaserDetail = teaserDetail
        )
    }

    /**
     * toJson always throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeroTeaserList) = throw UnsupportedOperationException()
}
