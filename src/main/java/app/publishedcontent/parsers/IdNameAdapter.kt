package app.publishedcontent.parsers

import app.content.RelatedSeason

object IdNameAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("_id", "_name")

    /**
     * _id is required, and seasonId!! below throws NullPointerException without it. _name may be
     * missing or null.
     */
    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var seasonId: String? = null
        var seasonName: String? = null

        loop@ while (true) {
            when (reader.e0(fieldNames)) {
                0 -> seasonId = q3.c_2.a.a(reader, q3.k_2.b) as String
                1 -> seasonName = q3.c_2.e.a(reader, q3.k_2.b) as String?
                else -> break@loop
            }
        }

        return RelatedSeason(
            seasonId = seasonId!!,
            seasonName = seasonName,
        )
    }
}
