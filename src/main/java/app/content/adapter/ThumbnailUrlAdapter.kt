package app.content.adapter

import app.evtaza.HeaderImage
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Same shape as ImageUrlAdapter but builds HeaderImage; with no _url read, url stays null.
 */
object ThumbnailUrlAdapter : j_2<HeaderImage> {
    val RESPONSE_NAMES = listOf("_url")
    override fun f(reader: d_2, adapterContext: n_2): HeaderImage {
        var url: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> url = c_2.e.a(reader, k_2.b)
                else -> break
            }
        }

        return HeaderImage(
            url = url,
        )
    }
}
