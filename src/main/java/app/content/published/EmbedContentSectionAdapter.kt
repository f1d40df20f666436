/*
 * Decodes an EmbedContentSection by matching each JSON key against RESPONSE_NAMES and filling a
 * local variable for it. Simple strings go through the string adapters. The nested _contentType
 * object goes to ContentTypeAdapter with the caller's adapterContext. Once the object's keys are
 * exhausted, parse builds the section and enforces the required fields. All of the behaviour is in
 * the companion's parse method.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
@Suppress("IMPLICIT_CAST_TO_ANY")
abstract class EmbedContentSectionAdapter : com.apollographql.apollo3.api.Adapter<EmbedContentSection> {
   companion object {
      /**
       * The positions 0 to 4 in this list drive the when branches in parse, so its order and
       * theirs must stay aligned.
       */
      val RESPONSE_NAMES: List<String> = listOf("_id" , "title" , "embedContentItem" , "_contentType" , "__typename")
      fun parse(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): EmbedContentSection {
         var sectionId: String? = null
         var title: String? = null
         var embedContentItem: String? = null
         var contentType: ContentType? = null
         var typeName: String? = null
         // Fields are accepted in any order; the loop ends on the first selectName result outside
         // 0..4.
         while (true) {
            // Branch 3 reads _contentType with obj(false), so the nested object goes through
            // ContentTypeAdapter.
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> sectionId = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
               1 -> title = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
               2 -> embedContentItem =
                  NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
               3 -> contentType = ContentTypeAdapter.obj(false).fromJson(reader, adapterContext) as ContentType?
               4 -> typeName = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
               else -> break
            }
         }
         // _id, _contentType and __typename must all have appeared, or a !! assertion throws.
         // title and embedContentItem may stay null.
         return EmbedContentSection(sectionId!!, title, embedContentItem, contentType!!, typeName!!)
      }
   }
}
