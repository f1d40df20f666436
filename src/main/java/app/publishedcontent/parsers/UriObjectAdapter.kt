package app.publishedcontent.parsers

import app.content.MediaWithCrops

abstract class UriObjectAdapter : q3.j_2 {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("uri")

        /**
         * Only uri is read. A missing or null uri still yields MediaWithCrops, with a null uri.
         */
        @JvmStatic
        fun parseUri(reader: u3.d_2, adapterContext: l6.n_2): MediaWithCrops {
            var uri: String? = null

            while (reader.e0(fieldNames) == 0) {
                uri = q3.c_2.e.a(reader, q3.k_2.b) as String?
            }

            return MediaWithCrops(
                uri = uri,
            )
        }
    }
}
