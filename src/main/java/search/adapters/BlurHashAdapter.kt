package search.adapters

import androidx.mediarouter.app.A_2
import epg.OnImagePublishedMedia
import l6.n_2
import q3.j_2
import u3.d_2

/**
 * Parsing lives in the companion's fromJson. If blurHashString is absent, it still returns an
 * OnImagePublishedMedia, holding null.
 */
abstract class BlurHashAdapter : j_2<OnImagePublishedMedia> {
    companion object {
        val RESPONSE_NAMES = A_2.N("blurHashString")

        fun fromJson(reader: d_2, adapterContext: n_2): OnImagePublishedMedia {
            var blurHashString: String? = null
            while (true) {
                when (reader.e0(RESPONSE_NAMES)) {
                    0 -> blurHashString = q3.c_2.e.a(reader, q3.k_2.b) as String?
                    else -> break
                }
            }
            return OnImagePublishedMedia(blurHashString = blurHashString)
        }
    }
}
