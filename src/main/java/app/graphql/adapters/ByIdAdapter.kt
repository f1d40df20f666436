package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import app.graphql.models.ByIdData
import app.graphql.models.PublishedUnionData

/**
 * Reads the object holding "byId". byId is nullable: if the key never appears, the result holds
 * null.
 */
object ByIdAdapter : Adapter<ByIdData> {

	@JvmField
	val keys = listOf("byId")

	override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ByIdData {

		var _byIdValue: PublishedUnionData? = null

		while (true) {
			// If "byId" repeats, the last value wins.
			when (reader.selectName(keys)) {
				0 -> _byIdValue = PublishedUnionAdapter.contentAdapter.obj(true).nullable()
					.fromJson(reader, adapterContext) as PublishedUnionData?
				else -> break
			}
		}

		val _byId = _byIdValue
		return ByIdData(byId = _byId)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByIdData) = throw UnsupportedOperationException()
}
