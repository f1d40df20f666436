package app.graphql.adapters

import androidx.fragment.app.G0_2
import app.graphql.api.AdapterContext
import app.graphql.api.JsonReader
import app.graphql.api.ResponseAdapter
import app.graphql.models.ByIdData
import app.graphql.models.PublishedUnionData

/**
 * Reads the object holding "byId". byId is nullable: if the key never appears, the result holds
 * null.
 */
object ByIdAdapter : ResponseAdapter<ByIdData> {

	@JvmField
	val keys = listOf("byId")

	override fun fromResponse(reader: JsonReader, adapterContext: AdapterContext): ByIdData {

		var _byIdValue: PublishedUnionData? = null

		while (true) {
			// If "byId" repeats, the last value wins.
			when (reader.selectName(keys)) {
				0 -> _byIdValue = G0_2.a(G0_2.b(PublishedUnionAdapter.contentAdapter, true))
					.fromResponse(reader, adapterContext) as PublishedUnionData?
				else -> break
			}
		}

		val _byId = _byIdValue
		return ByIdData(byId = _byId)
	}
}
