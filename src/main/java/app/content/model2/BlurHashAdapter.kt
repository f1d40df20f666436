package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class BlurHashAdapter : Adapter<ImagePublishedMedia1> {
    companion object {
        /**
         * A missing or null blurHashString leaves blurHash null, so this never throws for an
         * absent field.
         */
        fun fromReader(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): ImagePublishedMedia1 {
            var blurHash: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> blurHash = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> return ImagePublishedMedia1(
                        blurHashString = blurHash,
                    )
                }
            }
        }

        /**
         * The JSON key blurHashString fills the property named blurHash.
         */
        val FIELD_NAMES = listOf(
            "blurHashString",
        )
    }

}
