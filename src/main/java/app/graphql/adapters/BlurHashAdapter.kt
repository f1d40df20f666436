package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import app.graphql.models.BlurHashData

sealed class BlurHashAdapter : Adapter<BlurHashData> {

	companion object {

		@JvmField
		val keys = listOf("blurHashString")

		/**
		 * Reads from the reader's current position until a name outside keys. Callers rewind first
		 * so every field is visible. If blurHashString is absent, the result holds null.
		 */
		@JvmStatic
		fun readBlurHash(reader: JsonReader, adapterContext: CustomScalarAdapters): BlurHashData {
			var _blurHashStringValue: String? = null

			while (true) {
				when (reader.selectName(keys)) {
					0 -> _blurHashStringValue =
						NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

					else -> break
				}
			}

			val _blurHashString = _blurHashStringValue
			return BlurHashData(
				blurHashString = _blurHashString
			)
		}
	}

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlurHashData) = throw UnsupportedOperationException()
}
