package app.radio.adapter

import l6.n_2
import app.core.OnImagePublishedMedia
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object BlurHashAdapter : j_2<OnImagePublishedMedia> {
    val RESPONSE_KEYS = listOf("blurHashString")

    override fun f(reader: d_2, adapterContext: n_2): OnImagePublishedMedia {
        var blurHashString: String? = null

        while (true) {
            // Any key other than "blurHashString" ends the read; the hash stays null if that key
            // is absent.
            if (reader.e0(RESPONSE_KEYS) != 0) {
                return OnImagePublishedMedia(blurHashString = blurHashString)
            }
            blurHashString = c_2.e.a(reader, k_2.b)
        }
    }
}
