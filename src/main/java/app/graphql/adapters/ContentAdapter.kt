package app.graphql.adapters

import androidx.fragment.app.G0_2
import app.graphql.api.AdapterContext
import app.graphql.api.JsonReader
import app.graphql.api.ResponseAdapter
import app.graphql.models.ByIdData
import app.graphql.models.ContentData

object ContentAdapter : ResponseAdapter<ContentData> {

	@JvmField
	val keys = listOf("content")

	override fun fromResponse(reader: JsonReader, adapterContext: AdapterContext): ContentData {

		var _byIdValue: ByIdData? = null

		while (true) {
			when (reader.selectName(keys)) {
				// If "content" repeats, the last value wins.
				0 -> _byIdValue = G0_2.b(ByIdAdapter, false).fromResponse(reader, adapterContext) as ByIdData?
				else -> break
			}
		}

		val _byId = _byIdValue
		// byId is required. The !! throws a NullPointerException when "content" never appeared.
		return ContentData(byId = _byId!!)
	}
}
