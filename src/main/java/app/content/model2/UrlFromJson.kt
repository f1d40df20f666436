package app.content.model2

import androidx.mediarouter.app.A_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object UrlFromJson: j_2<NewsTeaserDetailContent>
{
    val RESPONSE_NAMES = A_2.N("_url")
    /**
     * An absent _url key yields a NewsTeaserDetailContent with a null url. If the key repeats, the
     * later value is kept.
     */
    override fun f (reader: d_2, adapterContext: n_2) : NewsTeaserDetailContent {
        var url: String? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> url = c_2.e.a(reader, k_2.b) as String?
                else -> break
            }
        }
        return NewsTeaserDetailContent(
            url
        )
    }
}
