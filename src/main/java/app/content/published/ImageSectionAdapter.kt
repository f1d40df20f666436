/*
 * Reads an ImageSection from JSON by dispatching each key that selectName matches to its own
 * adapter. The imagePicker object is handed to ImagePickerAdapter, and a JSON null there is
 * allowed. Only _id is enforced when the section is built.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
abstract class ImageSectionAdapter : com.apollographql.apollo3.api.Adapter<ImageSection> {
    companion object {
        /**
         * The key order here sets the branch indexes in parse: 0 is _id, 1 is imagePicker and 2 is
         * imageDescription.
         */
        val RESPONSE_NAMES: List<String> = listOf("_id" , "imagePicker" , "imageDescription")
        fun parse(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): ImageSection {
            var sectionId: String? = null
            var imagePicker: ImagePicker? = null
            var imageDescription: String? = null
            // The loop ends on the first selectName result outside 0..2.
            while (true) {
                // Branch 1 wraps ImagePickerAdapter in nullable(), so a null imagePicker decodes
                // to null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> sectionId = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    1 -> imagePicker = ImagePickerAdapter.obj(false).nullable().fromJson(reader, adapterContext) as ImagePicker?
                    2 -> imageDescription =
                        NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    else -> break
                }
            }
            // Only _id is asserted; if it is missing, the !! throws a NullPointerException.
            return ImageSection(sectionId!!, imagePicker, imageDescription)
        }
    }
}
