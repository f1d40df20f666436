package app.article.fragment

import androidx.mediarouter.app.A_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import context.AdapterContext
import json.JsonReader

/**
 * Reads an object holding only "_id" into Timeline2.
 */
object TimelineAdapter : ResponseAdapter<Timeline2> {
  val fieldNames: List<String> = A_2.N(
      "_id"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Timeline2 {
    var _id: String? = null
    while (true) {
      // Any index other than 0 ends the loop.
      val index = reader.selectName(fieldNames)
      if (index == 0) {
        _id = Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
      } else {
        break
      }
    }
    // Throws NullPointerException when the object had no "_id".
    return Timeline2(
      `_id` = _id!!
    )
  }
}
