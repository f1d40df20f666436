/*
 * Sits between ExploreAdapter2 and two list adapters. The hero branch runs HeroTeaserListAdapter
 * then TeaserAdapter, and the livestream branch runs LivestreamTeaserListAdapter2, then
 * ShowAdapter, then UriAdapter2.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.ExploreDetail
import app.content5.HeroReelDetail
import app.content5.LivestreamDetailRef
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

/**
 * Response builder for [ExploreDetail]:
 *
 * @property [FIELD_NAMES]:
 * - heroList: the hero reel detail, read with [HeroTeaserListAdapter]; may be null
 * - tabList: the livestream detail, read with [LivestreamTeaserListAdapter2]; may be null
 */
object ExploreDetailAdapter : ResponseAdapter<ExploreDetail> {
    /**
     * Index 0 is "heroReelDetail" and index 1 is "livestreamDetail". The local names heroList and
     * tabList differ from these keys but are assigned by index.
     */
    @JvmField
    val FIELD_NAMES = listOf("heroReelDetail", "livestreamDetail")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ExploreDetail {
        var heroList: HeroReelDetail? = null
        var tabList: LivestreamDetailRef? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> heroList = HeroTeaserListAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                1 -> tabList = LivestreamTeaserListAdapter2.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        // The locals are renamed on the way out, so heroList fills heroReelDetail and tabList
        // fills livestreamDetail. Neither is forced, so an empty object gives an ExploreDetail
        // with both null.
        return ExploreDetail(
            heroReelDetail = heroList,
            livestreamDetail = tabList,
        )
    }

    /**
     * Only parsing is supported, and toJson throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ExploreDetail) = throw UnsupportedOperationException()
}
