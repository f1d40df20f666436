package app.content.model2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import q3.j_2
import u3.d_2

object PublishedAtFromJson: j_2<AuthorInformation>
{
    val RESPONSE_NAMES = A_2.N("publishedAt")
    override fun f (reader: d_2, adapterContext: n_2) : AuthorInformation {
        var publishedAt: PublishedAt? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> publishedAt = G0_2.b(UnixSecondsFromJson, false).f(reader, adapterContext) as PublishedAt?
                else -> break
            }
        }
        // publishedAt is required. If the key never appears, or its value reads as null, the !!
        // throws NullPointerException.
        return AuthorInformation(
            publishedAt!!
        )
    }
}
