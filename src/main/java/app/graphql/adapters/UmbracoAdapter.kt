package app.graphql.adapters

import androidx.fragment.app.G0_2
import app.graphql.api.AdapterContext
import app.graphql.api.JsonReader
import app.graphql.api.ResponseAdapter
import app.graphql.models.ContentData
import app.graphql.models.UmbracoData

object UmbracoAdapter : ResponseAdapter<UmbracoData> {

	@JvmField
	val keys = listOf("umbraco")

	override fun fromResponse(reader: JsonReader, adapterContext: AdapterContext): UmbracoData {

		var _content: ContentData? = null

		while (true) {
			when (reader.selectName(keys)) {
				0 -> _content = G0_2.b(ContentAdapter, false).fromResponse(reader, adapterContext) as ContentData?
				else -> break
			}
		}

		// The content field is required. The !! throws a NullPointerException when the response
		// has no "umbraco" key.
		return UmbracoData(
			content = _content!!
		)
	}
}
