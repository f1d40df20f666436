package app.article.fragment

import androidx.mediarouter.app.A_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import context.AdapterContext
import json.JsonReader

/**
 * Reads an object holding only "unixSeconds" into PublishedAt.
 */
object PublishedAtAdapter : ResponseAdapter<PublishedAt> {
  val fieldNames: List<String> = A_2.N(
      "unixSeconds"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt {
    var unixSeconds: Int? = null
    while (true) {
      // Any index other than 0 ends the loop.
      val index = reader.selectName(fieldNames)
      if (index == 0) {
        unixSeconds = Adapters.NullableIntAdapter.read(reader, CustomScalarAdapters.Empty) as Int?
      } else {
        break
      }
    }
    // unixSeconds stays null when absent or null, and no default such as 0 is used.
    return PublishedAt(
      `unixSeconds` = unixSeconds
    )
  }
}
