package app.content.published

object ImagePickerAdapter : q3.j_2<ImagePicker> {
    val RESPONSE_NAMES: List<String> = listOf("_url")
    override fun f(
        reader: u3.d_2,
        adapterContext: l6.n_2,
    ): ImagePicker {
        // When _url never appears, the result is ImagePicker(null) rather than an error.
        var url: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> url = q3.c_2.e.a(reader, q3.k_2.b) as String?
                else -> break
            }
        }
        return ImagePicker(url)
    }
}
