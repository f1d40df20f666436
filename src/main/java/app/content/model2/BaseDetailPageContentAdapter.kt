package app.content.model2

import app.content.model2.PublishedContentAdapter.Companion.imageMediaAdapter
import app.content.model2.PublishedContentAdapter.Companion.mediaFallbackAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class BaseDetailPageContentAdapter : Adapter<BaseDetailPageContent1> {


  companion object {
    /**
     * Each name's position in this list is the index handled below; reordering it sends values to
     * the wrong fields.
     */
    val keys: List<String> = listOf("_id", "teaserOverline",
        "teaserHeadline", "badges", "headline", "overline", "audioImage", "videoImage")

    fun fromReader(reader: JsonReader, adapterContext: CustomScalarAdapters):
        BaseDetailPageContent1 {
      var id: String? = null
      var teaserOverline: String? = null
      var teaserHeadline: String? = null
      var badges: List<String?>? = null
      var headline: String? = null
      var overline: String? = null
      var audioImage: UrlHolder? = null
      var videoImage: MetadataNode? = null

      loop@ while (true) {
        when (reader.selectName(keys)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> {
            val listAdapter = NullableStringAdapter.list()
            val customScalarAdapters = CustomScalarAdapters.Empty
            // token 10 marks a null value, which is skipped
            badges = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              null
            } else {
              listAdapter.fromJson(reader, customScalarAdapters)
            }
          }
          // headline is read the same way as id and, like it, must be present at the end.
          4 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> audioImage =
              imageMediaAdapter.obj(true).fromJson(reader, adapterContext) as UrlHolder
          7 -> videoImage =
              mediaFallbackAdapter.obj(true).fromJson(reader, adapterContext) as MetadataNode
          else -> break@loop
        }
      }

      // Throws NullPointerException if _id, headline, audioImage or videoImage never arrived; the
      // other four fields may stay null.
      return BaseDetailPageContent1(
          id = id!!,
          teaserOverline = teaserOverline,
          teaserHeadline = teaserHeadline,
          badges = badges,
          headline = headline!!,
          overline = overline,
          audioImage = audioImage!!,
          videoImage = videoImage!!
      )
    }
  }
}
