package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import app.graphql.models.ContentData
import app.graphql.models.UmbracoData

object UmbracoAdapter : Adapter<UmbracoData> {

	@JvmField
	val keys = listOf("umbraco")

	override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UmbracoData {

		var _content: ContentData? = null

		while (true) {
			when (reader.selectName(keys)) {
				0 -> _content = ContentAdapter.obj(false).fromJson(reader, adapterContext) as ContentData?
				else -> break
			}
		}

		// The content field is required. The !! throws a NullPointerException when the response
		// has no "umbraco" key.
		return UmbracoData(
			content = _content!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmbracoData) = throw UnsupportedOperationException()
}
