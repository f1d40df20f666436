package app.content.adapter2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.HeroTeaserList
import app.content5.TeaserDetail
import app.content5.TeaserImage
import context.AdapterContext
import json.JsonReader

object TeaserAdapter : ResponseAdapter<HeroTeaserList> {
    @JvmField
    val FIELD_NAMES = listOf("headline", "teaserImage", "backgroundColor", "subline", "teaserDetail")

    /**
     * Every teaser field is optional. Missing keys stay null and HeroTeaserList is still built, so
     * a teaser without a headline or image reaches callers with those fields null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): HeroTeaserList {
        var headline: String? = null
        var teaserImage: TeaserImage? = null
        var backgroundColor: String? = null
        var subline: String? = null
        var teaserDetail: TeaserDetail? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> headline = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // teaserImage is read with UriAdapter, not the UriAdapter2 that ShowAdapter uses
                // for header images.
                1 -> teaserImage = G0_2.a(
                    G0_2.b(UriAdapter, false),
                ).fromJson(reader, adapterContext)
                2 -> backgroundColor = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                3 -> subline = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // teaserDetail is the only field in this adapter read with true as the second
                // argument.
                4 -> teaserDetail = G0_2.a(G0_2.b(radioDetailContentAdapter, true))
                    .fromJson(reader, adapterContext)
                else -> break
            }
        }

        return HeroTeaserList(
            headline = headline,
            teaserImage = teaserImage,
            backgroundColor = backgroundColor,
            subline = subline,
            teaserDetail = teaserDetail
        )
    }
}
