package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import app.graphql.models.DateTimeData

object DateTimeAdapter : Adapter<DateTimeData> {

	@JvmField
	val keys = listOf("iso8601", "unixSeconds")

	override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DateTimeData {

		var _iso8601Value: String? = null
		var _unixSecondsValue: Int? = null

		loop@ while (true) {
			when (reader.selectName(keys)) {
				0 -> _iso8601Value =
					NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

				1 -> _unixSecondsValue =
					NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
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

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeData) = throw UnsupportedOperationException()
}
