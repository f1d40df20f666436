/*
 * Reads the content field through ByIdQueryAdapter and wraps it for UmbracoQueryAdapter, forming
 * the middle step of that query chain.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.ContentById
import app.episodes.Umbraco
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ContentQueryAdapter: j_2<Umbraco> {
  val responseKeys: List<String> = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Umbraco {
    var content: ContentById? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> content = ByIdQueryAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // The JSON key content fills the constructor parameter content1, and content!! throws when
    // that key never appeared.
    return Umbraco(
      content1 = content!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Umbraco) = throw UnsupportedOperationException()
}
