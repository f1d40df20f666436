/*
 * Parses an object whose only recognized key is items into XdrData. Each array element is read
 * through PlaybackEventAdapter. Writing is not supported, and toJson always throws.
 */
package playback.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import ixvetro.resume.PlaybackEvent
import ixvetro.resume.ResumeItem
import ixvetro.resume.XdrData
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ItemsAdapter : j_2<XdrData> {
  val FIELD_NAMES = listOf("items")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): XdrData {
    var items: ArrayList<PlaybackEvent?>? = null
    // The loop ends when selectName returns a value outside the indices of FIELD_NAMES, which the
    // else branch treats as the end of the object.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // Each element may be a JSON null, which is kept as a null entry. Any other element is
          // read as an object by PlaybackEventAdapter.
          val itemAdapter = PlaybackEventAdapter.obj(false).nullable()
          // Reads the JSON array element by element
          reader.beginArray()
          // A repeated items key replaces the earlier list rather than appending to it.
          items = ArrayList()
          while (reader.hasNext()) {
            items.add(itemAdapter.fromJson(reader, adapterContext))
          }
          reader.endArray()
        }
        else -> break
      }
    }
    // If the items key never appeared, items!! throws NullPointerException, so the field is
    // required.
    return XdrData(
      items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: XdrData) = throw UnsupportedOperationException()
}
