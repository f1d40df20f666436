package app.content.adapter

import app.evtaza.HeaderImage1
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * If no _url field is read, the result carries a null url and no !! check fails.
 */
object ImageUrlAdapter : j_2<HeaderImage1> {
    val RESPONSE_NAMES = listOf("_url")
    override fun f(reader: d_2, adapterContext: n_2): HeaderImage1 {
        var url: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> url = c_2.e.a(reader, k_2.b)
                else -> break
            }
        }

        return HeaderImage1(
            url = url,
        )
    }
}
