/*
 * Reads a HomeContent from its reelList field, which EdgesPageListAdapter decodes into a
 * CatchupReelList. HomeContentAdapter calls it for homeContent.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.CatchupReelList
import app.evtaza.HomeContent
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ReelListAdapter : j_2<HomeContent> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeContent {
    var _reelList: CatchupReelList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // reelList is optional: a JSON null goes through nullable() to null, and an absent field
        // leaves _reelList null, giving HomeContent(null).
        0 -> _reelList = EdgesPageListAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return HomeContent(
        _reelList
    )
  }

  val RESPONSE_NAMES = listOf("reelList")

    /**
     * toJson always throws, so this adapter only reads.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeContent) = throw UnsupportedOperationException()
}
