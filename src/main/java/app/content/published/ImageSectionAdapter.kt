package app.content.published

import androidx.fragment.app.G0_2

abstract class ImageSectionAdapter : q3.j_2<ImageSection> {
    companion object {
        val RESPONSE_NAMES: List<String> = listOf("_id" , "imagePicker" , "imageDescription")
        fun parse(reader: u3.d_2, adapterContext: l6.n_2): ImageSection {
            var sectionId: String? = null
            var imagePicker: ImagePicker? = null
            var imageDescription: String? = null
            while (true) {
                when (reader.e0(RESPONSE_NAMES)) {
                    // Branches 0 to 2 track RESPONSE_NAMES order, so a new name needs its own
                    // branch.
                    0 -> sectionId = q3.c_2.a.a(reader, q3.k_2.b) as String?
                    1 -> imagePicker = G0_2.a(
                        G0_2.b(
                            ImagePickerAdapter, false
                        )
                    ).f(reader, adapterContext) as ImagePicker?
                    2 -> imageDescription =
                        q3.c_2.e.a(reader, q3.k_2.b) as String?
                    else -> break
                }
            }
            // Only _id is asserted; a missing imagePicker or imageDescription leaves that property
            // null.
            return ImageSection(sectionId!!, imagePicker, imageDescription)
        }
    }
}
