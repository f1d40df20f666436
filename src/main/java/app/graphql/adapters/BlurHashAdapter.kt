package app.graphql.adapters

import app.graphql.api.AdapterContext
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.ResponseAdapter
import app.graphql.models.BlurHashData

sealed class BlurHashAdapter : ResponseAdapter<BlurHashData> {

	companion object {

		@JvmField
		val keys = listOf("blurHashString")

		/**
		 * Reads from the reader's current position until a name outside keys. Callers rewind first
		 * so every field is visible. If blurHashString is absent, the result holds null.
		 */
		@JvmStatic
		fun readBlurHash(reader: JsonReader, adapterContext: AdapterContext): BlurHashData {
			var _blurHashStringValue: String? = null

			while (true) {
				when (reader.selectName(keys)) {
					0 -> _blurHashStringValue =
						Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

					else -> break
				}
			}

			val _blurHashString = _blurHashStringValue
			return BlurHashData(
				blurHashString = _blurHashString
			)
		}
	}
}
