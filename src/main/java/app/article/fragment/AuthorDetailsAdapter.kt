package app.article.fragment

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import collections.CollectionUtils
import context.AdapterContext
import json.JsonReader

/**
 * Reads an author object; fullName is required, avatarPath is optional.
 */
object AuthorDetailsAdapter : ResponseAdapter<AuthorDetails> {
  val fieldNames: List<String> = CollectionUtils.listOf(
      arrayOf("fullName", "avatarPath")
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AuthorDetails {
    var fullName: String? = null
    var avatarPath: String? = null
    while (true) {
      // The index comes from the field name, so field order does not matter. Any index outside
      // 0..1 ends the loop.
      val index = reader.selectName(fieldNames)
      when (index) {
        0 -> fullName = Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
        1 -> avatarPath = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
        else -> break
      }
    }
    // fullName!! throws when fullName was absent. A missing avatarPath stays null.
    return AuthorDetails(
      fullName = fullName!!,
      avatarPath = avatarPath
    )
  }
}
