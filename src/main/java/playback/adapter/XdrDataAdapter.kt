/*
 * Reads the xdrData key through ItemsAdapter and wraps the result in IxveTroResumeData. Unlike the
 * items list and event fields below it, the result here may be null. Writing always throws
 * UnsupportedOperationException.
 */
package playback.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import ixvetro.resume.IxveTroResumeData
import ixvetro.resume.XdrData
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object XdrDataAdapter : j_2<IxveTroResumeData> {
  val FIELD_NAMES = listOf("xdrData")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): IxveTroResumeData {
    var xdrData: XdrData? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() lets a JSON null through as null. obj(false) passes the object body and
        // adapterContext to ItemsAdapter, where a missing items key still throws.
        0 ->
          xdrData = ItemsAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // xdrData stays null if the field is missing, and IxveTroResumeData is built with that
    // null.
    return IxveTroResumeData(xdrData)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IxveTroResumeData) = throw UnsupportedOperationException()
}
