/*
 * Reads an AuthorDetails from a JSON object by matching each key to its position in fieldNames and
 * decoding the value with a library string adapter. Writing back to JSON is not supported, and
 * toJson throws.
 */
package app.article.fragment

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

object AuthorDetailsAdapter : ResponseAdapter<AuthorDetails> {
  /**
   * selectName returns indices into this list, so fullName is 0 and avatarPath is 1, matching the
   * when branches.
   */
  val fieldNames: List<String> = listOf("fullName", "avatarPath")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AuthorDetails {
    var fullName: String? = null
    var avatarPath: String? = null
    while (true) {
      val index = reader.selectName(fieldNames)
      when (index) {
        0 -> fullName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
        1 -> avatarPath = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
        else -> break
      }
    }
    // A missing fullName reaches the !! as null and throws NullPointerException, while a missing
    // avatarPath stays null.
    return AuthorDetails(
      fullName = fullName!!,
      avatarPath = avatarPath
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorDetails) = throw UnsupportedOperationException()
}
