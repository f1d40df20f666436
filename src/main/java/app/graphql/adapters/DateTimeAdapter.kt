package app.graphql.adapters

import app.graphql.api.AdapterContext
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.ResponseAdapter
import app.graphql.models.DateTimeData

object DateTimeAdapter : ResponseAdapter<DateTimeData> {

	@JvmField
	val keys = listOf("iso8601", "unixSeconds")

	override fun fromResponse(reader: JsonReader, adapterContext: AdapterContext): DateTimeData {

		var _iso8601Value: String? = null
		var _unixSecondsValue: Int? = null

		loop@ while (true) {
			when (reader.selectName(keys)) {
				0 -> _iso8601Value =
					Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

				1 -> _unixSecondsValue =
					Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
				else -> break@loop
			}
		}

		val _iso8601 = _iso8601Value
		val _unixSeconds = _unixSecondsValue
		// Either value may be null. If both keys are missing, the result is still built, with two
		// nulls.
		return DateTimeData(
			iso8601 = _iso8601,
			unixSeconds = _unixSeconds
		)
	}
}
