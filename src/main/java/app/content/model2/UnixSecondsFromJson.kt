package app.content.model2

import androidx.mediarouter.app.A_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object UnixSecondsFromJson: j_2<PublishedAt>
{
    val RESPONSE_NAMES = A_2.N("unixSeconds")
    override fun f (reader: d_2, adapterContext: n_2) : PublishedAt {
        // The value is held as Int?, so it stays within the 32-bit signed range. An absent key
        // yields a PublishedAt with null seconds.
        var unixSeconds: Int? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> unixSeconds = c_2.g.a(reader, k_2.b) as Int?
                else -> break
            }
        }
        return PublishedAt(
            unixSeconds
        )
    }
}
