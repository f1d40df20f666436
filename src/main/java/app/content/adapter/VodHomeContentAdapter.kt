/*
 * Reads the vodHome object of GetEvtaZaVideoTv. VodHomeContentAdapter takes its heroSection and
 * reelList and hands the reel list to VodReelListAdapter, which reads the edges and the page info.
 * Both adapters loop over their RESPONSE_NAMES until selectName reports that no listed name is
 * left. Both only read: toJson throws UnsupportedOperationException.
 */
package app.content.adapter

import app.evtaza.Edge3
import app.evtaza.HeroSection2
import app.evtaza.PageInfo
import app.evtaza.ReelList
import app.evtaza.VodHome
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** vodHome { heroSection { ... } reelList(first:, after:) { ... } } of GetEvtaZaVideoTv. */
object VodHomeContentAdapter : Adapter<VodHome> {
    val RESPONSE_NAMES = listOf("heroSection", "reelList")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): VodHome {
        var heroSection: HeroSection2? = null
        var reelList: ReelList? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // heroSection and reelList may each be missing or null, and then stay null; both
                // are read unbuffered, with obj(false).
                0 -> heroSection = HeroSeasonLatestEpisodeAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                1 -> reelList = VodReelListAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }
        return VodHome(heroSection = heroSection, reelList = reelList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodHome) = throw UnsupportedOperationException()
}

/** reelList { edges { node { ... } } pageInfo { ... } } of vodHome. */
object VodReelListAdapter : Adapter<ReelList> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReelList {
        var edges: List<Edge3?>? = null
        var pageInfo: PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // edges may be null as a whole, and each edge may also be null: the inner
                // nullable() covers an edge and the outer one covers the list.
                0 -> edges = NodeAdapter2.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
                1 -> pageInfo = PaginationInfoAdapter.obj(false).fromJson(reader, adapterContext)
                else -> break
            }
        }
        // pageInfo is required: a reel list without it throws NullPointerException at the !!
        // instead of returning.
        return ReelList(edges = edges, pageInfo = pageInfo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelList) = throw UnsupportedOperationException()
}
