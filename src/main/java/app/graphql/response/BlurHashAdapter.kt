package app.graphql.response

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.feed.parse.BlurHash
import app.graphql.context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal object BlurHashAdapter {
    val fieldNames = listOf("blurHashString")

    /**
     * The caller must first rewind to the start of the object. A missing blurHashString gives a BlurHash
     * holding null, not an error.
     */
    fun readBlurHash(reader: JsonReader, adapterContext: AdapterContext): BlurHash {
        var blurHashString: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> return BlurHash(blurHashString)
            }
        }
    }
}
