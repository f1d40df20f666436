/*
 * Reads a GetEvtaZaAudioPageData object from its homeContent field, which ReelListAdapter decodes
 * into a HomeContent. This is the outer step of the chain ReelListAdapter, EdgesPageListAdapter,
 * NodeWrapperAdapter, TitleReelDetailAdapter, TypedIdFieldAdapter.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import app.evtaza.GetEvtaZaAudioPageData
import app.evtaza.HomeContent
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object HomeContentAdapter : j_2<GetEvtaZaAudioPageData> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetEvtaZaAudioPageData {
    var _homeContent: HomeContent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This adapter is not wrapped in nullable(), so a JSON null here is not turned into null.
        0 -> _homeContent = ReelListAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // homeContent is required: when the field is absent, !! throws NullPointerException.
    return GetEvtaZaAudioPageData(
        _homeContent!!
    )
  }

  val RESPONSE_NAMES = listOf("homeContent")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetEvtaZaAudioPageData) = throw UnsupportedOperationException()
}
