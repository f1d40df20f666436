package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.OnImagePublishedMedia1
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

sealed class BlurHashAdapter : Adapter<OnImagePublishedMedia1> {
    companion object {
        val RESPONSE_NAMES = listOf("blurHashString")

        /**
         * A missing blurHashString leaves it null; no field is forced non-null.
         */
        fun readBlurHash(reader: JsonReader, adapterContext: CustomScalarAdapters): OnImagePublishedMedia1 {
            var blurHashString: String? = null
            while (true) {
                when (reader.selectName(BlurHashAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> blurHashString = NullableStringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    else -> break
                }
            }

            return OnImagePublishedMedia1(
                blurHashString = blurHashString,
            )
        }
    }
}
