package app.publishedcontent.parsers

import app.content.VodHeroLogo

object UriFieldAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("uri")

    /**
     * Same shape as UriObjectAdapter but builds VodHeroLogo. uri stays null when absent.
     */
    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var uri: String? = null

        while (reader.e0(fieldNames) == 0) {
            uri = q3.c_2.e.a(reader, q3.k_2.b) as String?
        }

        return VodHeroLogo(
            uri = uri,
        )
    }
}
