package app.content.model2

import androidx.mediarouter.app.A_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object OtherBlurHashStringFromJson: j_2<ImagePublishedMedia>
{
    val RESPONSE_NAMES = A_2.N("blurHashString")
    /**
     * When the key is absent, the result holds a null blurHashString. If the key repeats, the
     * later value overwrites the earlier one.
     */
    override fun f (reader: d_2, adapterContext: n_2) : ImagePublishedMedia {
        var blurHashString: String? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> blurHashString = c_2.e.a(reader, k_2.b) as String?
                else -> break
            }
        }
        return ImagePublishedMedia(
            blurHashString
        )
    }
}
