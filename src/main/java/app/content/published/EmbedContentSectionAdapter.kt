package app.content.published

import androidx.fragment.app.G0_2

@Suppress("IMPLICIT_CAST_TO_ANY")
abstract class EmbedContentSectionAdapter : q3.j_2<EmbedContentSection> {
   companion object {
      /**
       * Order matters: index n in this list is handled by branch n below.
       */
      val RESPONSE_NAMES: List<String> = listOf("_id" , "title" , "embedContentItem" , "_contentType" , "__typename")
      fun parse(reader: u3.d_2, adapterContext: l6.n_2): EmbedContentSection {
         var sectionId: String? = null
         var title: String? = null
         var embedContentItem: String? = null
         var contentType: ContentType? = null
         var typeName: String? = null
         while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
               0 -> sectionId = q3.c_2.a.a(reader, q3.k_2.b) as String?
               1 -> title = q3.c_2.e.a(reader, q3.k_2.b) as String?
               2 -> embedContentItem =
                  q3.c_2.e.a(reader, q3.k_2.b) as String?
               3 -> contentType = G0_2.b(
                  ContentTypeAdapter, false
               ).f(reader, adapterContext) as ContentType?
               4 -> typeName = q3.c_2.a.a(reader, q3.k_2.b) as String?
               else -> break
            }
         }
         // _id, _contentType and __typename are required; title and embedContentItem may stay
         // null.
         return EmbedContentSection(sectionId!!, title, embedContentItem, contentType!!, typeName!!)
      }
   }
}
