/*
 * An Apollo adapter singleton that decodes an ImagePicker from its single _url key. It only reads;
 * writing throws.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
object ImagePickerAdapter : com.apollographql.apollo3.api.Adapter<ImagePicker> {
    /**
     * The list holds only "_url", so selectName can return 0 for it and nothing else is used.
     */
    val RESPONSE_NAMES: List<String> = listOf("_url")
    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): ImagePicker {
        var url: String? = null
        // If the _url key is absent, url stays null and the result is still built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                else -> break
            }
        }
        // Nothing here is required, so an empty object yields ImagePicker(null).
        return ImagePicker(url)
    }

    /**
     * Serializing an ImagePicker always throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ImagePicker) = throw UnsupportedOperationException()
}
