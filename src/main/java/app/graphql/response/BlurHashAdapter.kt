package app.graphql.response

import app.feed.parse.BlurHash
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.context.AdapterContext
import app.graphql.json.JsonReader

internal object BlurHashAdapter {
    val fieldNames = listOf("blurHashString")

    /**
     * The caller must already have opened the object. A missing blurHashString gives a BlurHash
     * holding null, not an error.
     */
    fun readBlurHash(reader: JsonReader, adapterContext: AdapterContext): BlurHash {
        var blurHashString: String? = null
        while (true) {
            when (reader.selectField(fieldNames)) {
                0 -> blurHashString = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> return BlurHash(blurHashString)
            }
        }
    }
}
