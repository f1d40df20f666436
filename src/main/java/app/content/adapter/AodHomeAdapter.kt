/*
 * Reads a JSON object into a Catchup from its one known field, aodHome, which HomeSectionsAdapter
 * decodes. CatchupAdapter calls it for the catchup field, and writing a Catchup back to JSON is
 * not supported.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.AodHome
import app.evtaza.Catchup
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object AodHomeAdapter : j_2<Catchup> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Catchup {
    var _aodHome: AodHome? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // aodHome is optional: nullable() turns a JSON null into null, and an absent field also
        // leaves _aodHome null.
        0 -> _aodHome = HomeSectionsAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return Catchup(
        _aodHome
    )
  }

  val RESPONSE_NAMES = listOf("aodHome")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Catchup) = throw UnsupportedOperationException()
}
