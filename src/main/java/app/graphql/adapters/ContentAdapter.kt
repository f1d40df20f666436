package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import app.graphql.models.ByIdData
import app.graphql.models.ContentData

object ContentAdapter : Adapter<ContentData> {

	@JvmField
	val keys = listOf("content")

	override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentData {

		var _byIdValue: ByIdData? = null

		while (true) {
			when (reader.selectName(keys)) {
				// If "content" repeats, the last value wins.
				0 -> _byIdValue = ByIdAdapter.obj(false).fromJson(reader, adapterContext) as ByIdData?
				else -> break
			}
		}

		val _byId = _byIdValue
		// byId is required. The !! throws a NullPointerException when "content" never appeared.
		return ContentData(byId = _byId!!)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentData) = throw UnsupportedOperationException()
}
