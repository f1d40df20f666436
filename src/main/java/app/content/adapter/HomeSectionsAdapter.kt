/*
 * Reads an AodHome from two optional fields: heroSection goes to HeroPodcastAdapter and reelList
 * goes to EdgesPageAdapter. AodHomeAdapter calls it for aodHome, and toJson is unsupported.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.AodHome
import app.evtaza.HeroSection
import app.evtaza.TopReelList
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object HomeSectionsAdapter : j_2<AodHome> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AodHome {
    var _heroSection: HeroSection? = null
    var _reelList: TopReelList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _heroSection = HeroPodcastAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        1 -> _reelList = EdgesPageAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Both values are optional. An absent field, or a JSON null handled by nullable() above,
    // leaves that argument null, so {} gives AodHome(null, null).
    return AodHome(
        _heroSection,
        _reelList
    )
  }

  /**
   * The order sets the case numbers: heroSection is 0 and reelList is 1.
   */
  val RESPONSE_NAMES = listOf("heroSection", "reelList")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AodHome) = throw UnsupportedOperationException()
}
