/*
 * Reads a Timeline3 from an object with a single required _id string. Decoding is one-way, as
 * toJson always throws UnsupportedOperationException.
 */
package app.article.fragment

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

object PublishedMediaIdAdapter : ResponseAdapter<Timeline3> {
  val fieldNames: List<String> = listOf(
      "_id"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Timeline3 {
    var _id: String? = null
    while (true) {
      val index = reader.selectName(fieldNames)
      // Only index 0 is listed, so any other result ends the loop.
      if (index == 0) {
        _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
      } else {
        break
      }
    }
    // A missing _id makes the !! throw NullPointerException, e.g. an empty object {} fails here.
    return Timeline3(
      `_id` = _id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Timeline3) = throw UnsupportedOperationException()
}
