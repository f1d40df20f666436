package app.article.fragment

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.AdapterContext
import q3.ResponseAdapter
import u3.JsonReader

abstract class HeaderImageAdapter : ResponseAdapter<OnBaseDetailPagePublishedContent> {
  companion object {

    val headerImageFieldNames: List<String> = A_2.N("headerImage")

    /**
     * Reads only headerImage. headerImage!! throws when the field is absent or read as null, so
     * callers get either a non-null image or an exception.
     */
    fun parseHeaderImage(reader: JsonReader, adapterContext: AdapterContext): OnBaseDetailPagePublishedContent {
      var headerImage: VideoPoster? = null
      // Repeats while index 0 matches and stops at the first other field.
      while (reader.selectName(headerImageFieldNames) == 0) {
        headerImage = G0_2.b(ContentTypeAdapter.imageMediaVariant, true).fromJson(reader, adapterContext) as VideoPoster?
      }
      return OnBaseDetailPagePublishedContent(headerImage!!)
    }
  }
}
