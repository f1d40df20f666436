package app.publishedcontent.parsers

import app.content.NamedIdContent

abstract class NameIdAdapter : q3.j_2 {

    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("_name", "_id")

        /**
         * _name may be missing or null. _id is required: if it never appears, id!! below throws
         * NullPointerException.
         */
        @JvmStatic
        fun parseNameAndId(reader: u3.d_2, adapterContext: l6.n_2): NamedIdContent {
            var name: String? = null
            var id: String? = null

            loop@ while (true) {
                when (reader.e0(fieldNames)) {
                    0 -> name = q3.c_2.e.a(reader, q3.k_2.b) as String?
                    1 -> id = q3.c_2.a.a(reader, q3.k_2.b) as String
                    else -> break@loop
                }
            }

            return NamedIdContent(
                id = id!!,
                name = name,
            )
        }
    }
}
