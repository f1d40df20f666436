package app.content.adapter

import app.evtaza.SeasonPublishedContent
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Sealed, so never instantiated directly; callers read through readSeasonNumber in the companion.
 */
sealed class SeasonNumberAdapter : j_2<SeasonPublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("seasonNumber")

        fun readSeasonNumber(
            reader: d_2,
            adapterContext: n_2
        ): SeasonPublishedContent {
            var seasonNumber: Int? = null
            while (true) {
                when (reader.e0(SeasonNumberAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> seasonNumber = c_2.b.a(
                        reader,
                        k_2.b
                    )
                    else -> break
                }
            }

            // seasonNumber is required; with no value read, the !! throws NullPointerException.
            return SeasonPublishedContent(
                seasonNumber = seasonNumber!!
            )
        }

    }
}
