package app.content.model2

import androidx.fragment.app.G0_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import t5.o_2
import u3.d_2

abstract class BaseDetailPageContentAdapter : j_2<BaseDetailPageContent1> {


  companion object {
    /**
     * Each name's position in this list is the index handled below; reordering it sends values to
     * the wrong fields.
     */
    val keys: List<String> = o_2.h0(arrayOf("_id", "teaserOverline",
        "teaserHeadline", "badges", "headline", "overline", "audioImage", "videoImage"))

    fun fromReader(reader: d_2, adapterContext: n_2):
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
        when (reader.e0(keys)) {
          0 -> id = c_2.a.a(reader, k_2.b)
          1 -> teaserOverline = c_2.e.a(reader, k_2.b)
          2 -> teaserHeadline = c_2.e.a(reader, k_2.b)
          3 -> {
            val listAdapter = c_2.a(c_2.e)
            val customScalarAdapters = k_2.b
            // token 10 marks a null value, which is skipped
            badges = if (reader.peek() == 10) {
              reader.skipValue()
              null
            } else {
              listAdapter.a(reader, customScalarAdapters)
            }
          }
          // headline is read the same way as id and, like it, must be present at the end.
          4 -> headline = c_2.a.a(reader, k_2.b)
          5 -> overline = c_2.e.a(reader, k_2.b)
          6 -> audioImage =
              G0_2.b(imageMediaAdapter, true).f(reader, adapterContext)
          7 -> videoImage =
              G0_2.b(mediaFallbackAdapter, true).f(reader, adapterContext)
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
